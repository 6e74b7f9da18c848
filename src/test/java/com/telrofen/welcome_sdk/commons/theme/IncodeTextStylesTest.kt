package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class IncodeTextStylesTest {

    @Test
    fun stylesTakeColorsWeightsAndSpacingFromTheConfig() {
        val palette = IncodeColorPalette(primary500 = Color.Red, neutral100 = Color.Yellow, neutral900 = Color.Blue)
        val typography = IncodeTypography(
            fontWeight = IncodeFontWeights(bold = FontWeight.Black),
            letterSpacing = IncodeLetterSpacing(large = 2.sp),
        )
        val styles = IncodeTextStyles.create(IncodeThemeConfig(palette, typography), IncodeColorScheme(palette))

        assertEquals(Color.Blue, styles.h2.color)
        assertEquals(FontWeight.Black, styles.h2.fontWeight)
        assertEquals(24.sp, styles.h2.fontSize)
        assertEquals(Color.Yellow, styles.h2Invert.color)
        assertEquals(2.sp, styles.h2Invert.letterSpacing)
        assertEquals(TextDecoration.Underline, styles.buttonDefaultU.textDecoration)
        assertEquals(styles.h2, styles.typography.displayLarge)
    }
}
