/*
 * Builds the fixed light Material 3 theme for SDK screens. The theme composable wraps caller
 * content in MaterialTheme, using a color scheme drawn from the Color palette and a typography
 * mapping built from Typography's styles. Outside layout preview, it also colors the status bar.
 * Color and Typography are visible across the module, so screens can use entries not mapped to
 * Material slots.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.telrofen.welcome_sdk.R
import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.ui.graphics.Color as ComposeColor

internal object IncodeLegacyTheme {
    /**
     * Only these five slots are set; every other slot keeps lightColorScheme's defaults.
     */
    private val colorScheme = lightColorScheme(
        primary = Color.black,
        secondary = Color.black,
        tertiary = Color.black,
        onSurface = Color.black,
        surfaceVariant = Color.white,
    )

    /**
     * Several Material roles share one style; for example, headlineMedium and titleLarge both use
     * bold25, so editing one Typography entry changes every role mapped to it.
     */
    private val typography = MaterialTypography(
        headlineLarge = Typography.bold36,
        headlineMedium = Typography.bold25,
        headlineSmall = Typography.regular18,
        titleLarge = Typography.bold25,
        titleMedium = Typography.regular18,
        titleSmall = Typography.regular14,
        bodyLarge = Typography.regular16,
        bodyMedium = Typography.regular13,
        bodySmall = Typography.regular11,
        labelLarge = Typography.regular16,
        labelMedium = Typography.regular13,
        labelSmall = Typography.regular11,
    )

    /* app themes */
    @Composable
    fun theme(
        pages: @Composable () -> Unit,
    ) {
        val view = LocalView.current
        // isInEditMode is true in layout previews, where there is no Activity window, so the
        // window calls are skipped there.
        if (!view.isInEditMode) {
            // Paint the status bar with the primary color and keep its icons light
            SideEffect {
                // SideEffect runs after each successful composition, so the window is updated only
                // for committed frames. The cast requires the view's context to be an Activity and
                // throws otherwise.
                val window = (view.context as Activity).window
                window.statusBarColor = colorScheme.primary.toArgb()
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
        }

        // pages becomes the MaterialTheme content, so composables inside read these colors and
        // styles.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = typography,
            content = pages
        )
    }

    /* Colors */
    object Color {
        val white = ComposeColor(0xFFFFFFFF)
        val blue = ComposeColor(0xFF00B2FD)
        val darkBlue = ComposeColor(0xFF20263D)
        val black = ComposeColor(0xFF000000)
        val darkGray = ComposeColor(0xFF636670)
        val gray = ComposeColor(0xFF979797)
        val lightGray = ComposeColor(0xFFBCBCBC)
        val paleGray = ComposeColor(0xFFE9E9EB)
        val red = ComposeColor(0xFFFF5C6F)
        val green = ComposeColor(0xFF0CD5A2)
    }

    /* Typography */
    object Typography {
        /**
         * Each family holds one font at one weight, and the W400 and W700 set below match those
         * weights.
         */
        private val regularFontFamily = FontFamily(
            Font(
                resId = R.font.circular_std_book,
                weight = FontWeight.Normal
            )
        )

        private val boldFontFamily = FontFamily(
            Font(
                resId = R.font.circular_std_bold,
                weight = FontWeight.Bold
            )
        )

        /**
         * Both base styles set darkBlue, so every derived size inherits that color unless a caller
         * overrides it.
         */
        private val regular = TextStyle.Default.copy(
            color = Color.darkBlue,
            fontWeight = FontWeight.W400,
            fontFamily = regularFontFamily
        )

        private val bold = TextStyle.Default.copy(
            color = Color.darkBlue,
            fontWeight = FontWeight.W700,
            fontFamily = boldFontFamily
        )

        val bold36 = bold.copy(
            fontSize = 36.sp,
        )

        val bold25 = bold.copy(
            fontSize = 25.sp,
        )

        /**
         * Sizes are derived by copy; for example, regular18 is regular with fontSize 18.sp,
         * keeping its font, weight and color.
         */
        val regular18 = regular.copy(fontSize = 18.sp)
        val regular14 = regular.copy(fontSize = 14.sp)
        val regular20 = regular.copy(fontSize = 20.sp)
        val regular16 = regular.copy(fontSize = 16.sp)
        val regular13 = regular.copy(fontSize = 13.sp)
        val regular11 = regular.copy(fontSize = 11.sp)
        val bold16 = bold.copy(fontSize = 16.sp)
        val bold20 = bold.copy(fontSize = 20.sp)
        val boldLabel16 = bold.copy(fontSize = 16.sp)
    }
}
