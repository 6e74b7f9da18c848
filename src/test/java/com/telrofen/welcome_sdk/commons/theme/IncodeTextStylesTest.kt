/*
 * Builds IncodeTextStyles from a theme config and a color scheme. It checks where each style's
 * values come from, and that the default palette gives text a contrast ratio of at least 4.5:1 on
 * its surface.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.max
import kotlin.math.min

class IncodeTextStylesTest {

    @Test
    fun stylesTakeColorsWeightsAndSpacingFromTheConfig() {
        // Each color set here is distinct, so each assertion shows which palette slot a style
        // reads.
        val palette = IncodeColorPalette(primary500 = Color.Red, neutral100 = Color.Yellow, neutral900 = Color.Blue)
        // Only the bold weight and the large letter spacing differ from the defaults.
        val typography = IncodeTypography(
            fontWeight = IncodeFontWeights(bold = FontWeight.Black),
            letterSpacing = IncodeLetterSpacing(large = 2.sp),
        )
        val styles = IncodeTextStyles.create(IncodeThemeConfig(palette, typography), IncodeColorScheme(palette))

        // h2 is drawn in neutral900, uses the bold weight and is 24 sp.
        assertEquals(Color.Blue, styles.h2.color)
        assertEquals(FontWeight.Black, styles.h2.fontWeight)
        assertEquals(24.sp, styles.h2.fontSize)
        // The inverted h2 takes neutral100 and the large letter spacing.
        assertEquals(Color.Yellow, styles.h2Invert.color)
        assertEquals(2.sp, styles.h2Invert.letterSpacing)
        // buttonDefaultU carries an underline.
        assertEquals(TextDecoration.Underline, styles.buttonDefaultU.textDecoration)
        // The Material typography's displayLarge is the same style as h2.
        assertEquals(styles.h2, styles.typography.displayLarge)
    }

    @Test
    fun defaultThemeKeepsEachTextReadableOnItsSurface() {
        val scheme = IncodeColorScheme(IncodeColorPalette())
        val styles = IncodeTextStyles.create(IncodeThemeConfig(), scheme)
        val material = scheme.toMaterial()
        // WCAG contrast ratio: (lighter luminance + 0.05) / (darker luminance + 0.05), from 1 to
        // 21; 4.5 is the threshold for normal-size text.
        fun contrast(text: Color, surface: Color) =
            (max(text.luminance(), surface.luminance()) + 0.05f) / (min(text.luminance(), surface.luminance()) + 0.05f)

        // The permission intro's title, subtitle and accent on its background.
        listOf(styles.h2.color, styles.h5.color, scheme.textBrandAccent).forEach {
            assertTrue(contrast(it, scheme.surfaceNeutralDark) >= 4.5f)
        }
        // Body, secondary and link text on the white surfaces.
        listOf(material.onSurface, styles.h5Secondary.color, styles.paragraphSmall.color, scheme.linkTextDefault).forEach {
            assertTrue(contrast(it, material.surface) >= 4.5f)
        }
        // The button's label in each of its states.
        listOf(scheme.buttonPrimarySurfaceDefault, scheme.buttonPrimarySurfacePressed, scheme.buttonPrimarySurfaceDisabled).forEach {
            // The label color is checked against the disabled surface as well as the default and
            // pressed ones.
            assertTrue(contrast(scheme.textBodyInvert, it) >= 4.5f)
        }
    }
}
