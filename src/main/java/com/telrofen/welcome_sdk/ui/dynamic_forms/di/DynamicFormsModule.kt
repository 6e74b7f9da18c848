package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin bindings of the dynamic forms screens; those screens are not in this tree, so it binds nothing yet. */
fun dynamicFormsModule(): Module = module { }
