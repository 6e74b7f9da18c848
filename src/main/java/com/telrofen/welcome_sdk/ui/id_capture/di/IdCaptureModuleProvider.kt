package com.telrofen.welcome_sdk.ui.id_capture.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin bindings of the optional ID capture screens; they are not in this tree, so it binds nothing yet. */
object IdCaptureModuleProvider {
    fun optionalIdCaptureModule(): Module = module { }
}
