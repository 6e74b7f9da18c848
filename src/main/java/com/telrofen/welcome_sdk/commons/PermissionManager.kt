package com.telrofen.welcome_sdk.commons

import android.content.Context

/**
 * One per SDK container (di/IncodeCoreModuleKt): checks the runtime permissions for the screen
 * that [screenNameHolder] names.
 */
internal class PermissionManager(
    private val context: Context,
    private val screenNameHolder: ScreenNameHolder
)
