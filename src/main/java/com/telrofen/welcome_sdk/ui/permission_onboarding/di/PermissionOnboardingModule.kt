package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin bindings of the permission onboarding screens; those screens are not in this tree, so it binds nothing yet. */
fun permissionOnboardingModule(): Module = module { }
