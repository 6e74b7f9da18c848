/*
 * Defines the host-settable theme as serializable data with defaults for every field.
 * IncodeColorScheme maps the palette's raw colors to roles and to a Material color scheme. The
 * composition locals at the end provide default palette, scheme and text styles wherever no
 * provider is set. Font families are @Transient, so the JSON form carries colors, weights and
 * letter spacing but never fonts.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The Compose theme that a host app may set on IncodeWelcome; its JSON form uses the theme serializers. */
@Serializable
data class IncodeThemeConfig(
    val colorPalette: IncodeColorPalette = IncodeColorPalette(),
    val typography: IncodeTypography = IncodeTypography(),
)

/** The raw colors of the theme; [IncodeColorScheme] gives them their roles. */
@Serializable
data class IncodeColorPalette(
    @Serializable(with = ComposeColorSerializer::class) val primary500: Color = Color(0xFF0062B1),
    @Serializable(with = ComposeColorSerializer::class) val primary700: Color = Color(0xFF20263D),
    @Serializable(with = ComposeColorSerializer::class) val neutral100: Color = Color(0xFFFFFFFF),
    @Serializable(with = ComposeColorSerializer::class) val neutral300: Color = Color(0xFFE4E6EB),
    @Serializable(with = ComposeColorSerializer::class) val neutral600: Color = Color(0xFF636670),
    @Serializable(with = ComposeColorSerializer::class) val neutral900: Color = Color(0xFF20263D),
)

/**
 * The colors by role, taken from a palette. With the default palette each text color stays readable on the
 * surface it is drawn on: body text on the white and the neutral surfaces, white on the buttons.
 */
class IncodeColorScheme(palette: IncodeColorPalette) {
    /**
     * Roles are copied from the palette once, at construction, so a changed palette needs a new
     * scheme instance.
     */
    val surfacePrimary500 = palette.primary500
    val surfaceNeutralDark = palette.neutral300
    val textBodyPrimary = palette.neutral900
    val textBodySecondary = palette.neutral600
    val textBodyInvert = palette.neutral100
    val textBrandAccent = palette.primary500
    val linkTextDefault = palette.primary500
    val buttonPrimarySurfaceDefault = palette.primary500
    /**
     * The pressed state darkens to primary700, and the disabled state uses neutral600.
     */
    val buttonPrimarySurfacePressed = palette.primary700
    val buttonPrimarySurfaceDisabled = palette.neutral600

    /**
     * Surface and background both take textBodyInvert (neutral100), and their on-colors take
     * neutral900. Roles not named here keep lightColorScheme's defaults.
     */
    fun toMaterial(): ColorScheme = lightColorScheme(
        primary = surfacePrimary500,
        onPrimary = textBodyInvert,
        surface = textBodyInvert,
        onSurface = textBodyPrimary,
        background = textBodyInvert,
        onBackground = textBodyPrimary,
    )
}

@Serializable
data class IncodeTypography(
    @Transient val family: IncodeFontFamily = IncodeFontFamily(),
    val fontWeight: IncodeFontWeights = IncodeFontWeights(),
    val letterSpacing: IncodeLetterSpacing = IncodeLetterSpacing(),
)

data class IncodeFontFamily(val text: FontFamily = FontFamily.Default, val display: FontFamily = FontFamily.Default)

@Serializable
data class IncodeFontWeights(
    @Serializable(with = FontWeightSerializer::class) val regular: FontWeight = FontWeight.Normal,
    @Serializable(with = FontWeightSerializer::class) val medium: FontWeight = FontWeight.Medium,
    @Serializable(with = FontWeightSerializer::class) val bold: FontWeight = FontWeight.Bold,
    @Serializable(with = FontWeightSerializer::class) val extraBold: FontWeight = FontWeight.ExtraBold,
)

/**
 * The defaults are 0, 0.2 and 0.5 sp.
 */
@Serializable
data class IncodeLetterSpacing(
    @Serializable(with = TextUnitSerializer::class) val none: TextUnit = 0.sp,
    @Serializable(with = TextUnitSerializer::class) val medium: TextUnit = 0.2.sp,
    @Serializable(with = TextUnitSerializer::class) val large: TextUnit = 0.5.sp,
)

/**
 * Fixed sizes that are not part of IncodeThemeConfig, so a host theme cannot change them.
 */
object IncodeTypefaceTokens {
    val size12 = 12.sp
    val size14 = 14.sp
    val size16 = 16.sp
    val size18 = 18.sp
    val size20 = 20.sp
    val size24 = 24.sp
    val size26 = 26.sp
    val size32 = 32.sp
    val size48 = 48.sp
    val size80 = 80.sp
}

/**
 * The default applies only where no provider sits above. Because the local is static, changing a
 * provided value recomposes the whole subtree under the provider, not only the readers.
 */
internal val LocalIncodeColorPalette = staticCompositionLocalOf { IncodeColorPalette() }
internal val LocalIncodeColorScheme = staticCompositionLocalOf { IncodeColorScheme(IncodeColorPalette()) }
internal val LocalIncodeTextStyles = staticCompositionLocalOf {
    // The default text styles come from the default config and a scheme built on the default
    // palette.
    IncodeTextStyles.create(IncodeThemeConfig(), IncodeColorScheme(IncodeColorPalette()))
}
