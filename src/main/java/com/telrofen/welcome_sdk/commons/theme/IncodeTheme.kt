/*
 * Supplies the SDK's Compose theme. It takes the theme config from IncodeWelcome when that is
 * initialized, or else a default IncodeThemeConfig, and derives a color scheme from the config's
 * palette. It then publishes the scheme, the palette and the text styles through composition
 * locals. The three accessors read those locals, so they see these values only when called within
 * Theme's content.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import com.telrofen.welcome_sdk.IncodeWelcome

object IncodeTheme {

    @Composable
    fun Theme(content: @Composable () -> Unit) {
        val view = LocalView.current
        // A default config is used both when the SDK is not initialized and when the initialized
        // instance returns null.
        val config = (if (IncodeWelcome.isInitialized()) IncodeWelcome.getInstance().getIncodeThemeConfig() else null)
            ?: IncodeThemeConfig()
        val scheme = IncodeColorScheme(config.colorPalette)

        // The status bar is only tinted in a real window, not in the layout preview.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the status bar is re-tinted
            // whenever the scheme changes.
            SideEffect { ThemeStatusBarEffect(view, scheme).invoke() }
        }

        // ThemeContent is invoked inside this provider because it reads these same locals to build
        // its MaterialTheme.
        CompositionLocalProvider(
            LocalIncodeColorScheme provides scheme,
            LocalIncodeColorPalette provides config.colorPalette,
            LocalIncodeTextStyles provides IncodeTextStyles.create(config, scheme),
        ) { ThemeContent(content).invoke() }
    }

    @JvmStatic
    val colorPalette: IncodeColorPalette
        @Composable
        get() = LocalIncodeColorPalette.current

    @JvmStatic
    val colorScheme: IncodeColorScheme
        @Composable
        get() = LocalIncodeColorScheme.current

    @JvmStatic
    val textStyles: IncodeTextStyles
        @Composable
        get() = LocalIncodeTextStyles.current
}
