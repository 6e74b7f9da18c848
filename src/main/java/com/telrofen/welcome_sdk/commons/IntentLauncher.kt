package com.telrofen.welcome_sdk.commons

import android.content.Context

/** Starts the SDK's screens from the context Koin gives it (bound in di/IncodeCoreModuleKt). */
internal class IntentLauncher(private val context: Context)
