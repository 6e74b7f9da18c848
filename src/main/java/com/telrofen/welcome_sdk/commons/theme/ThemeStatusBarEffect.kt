/*
 * Applies the color scheme to the hosting window's status bar each time Theme's SideEffect invokes
 * it.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

// Tints the hosting activity's status bar with the scheme's primary surface color.
internal class ThemeStatusBarEffect(private val view: View, private val scheme: IncodeColorScheme) :
    () -> Unit {

    override fun invoke() = applyStatusBar()

    private fun applyStatusBar() {
        // The view's context must be an Activity, or this cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = scheme.surfacePrimary500.toArgb()
        // Passing false asks for light-colored status bar icons over the tint.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }
}
