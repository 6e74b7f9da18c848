package com.telrofen.welcome_sdk.ui.combined_consent.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin bindings of the combined consent screens; those screens are not in this tree, so it binds nothing yet. */
fun combinedConsentModule(): Module = module { }
