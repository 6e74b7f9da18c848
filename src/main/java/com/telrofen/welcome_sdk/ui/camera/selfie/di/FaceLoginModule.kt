package com.telrofen.welcome_sdk.ui.camera.selfie.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin bindings of the face login screens; those screens are not in this tree, so it binds nothing yet. */
fun faceLoginModule(): Module = module { }
