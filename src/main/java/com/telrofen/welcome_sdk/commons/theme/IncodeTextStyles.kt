/*
 * Turns a theme config and a color scheme into one fixed set of Compose text styles. The companion
 * `create` function builds a single base TextStyle that carries the primary body color and the
 * config's text font family. It then derives every named style by copying that base and overriding
 * weight, size and letter spacing, and also color, display family or underline where a style needs
 * them. All values come from `config.typography`, `IncodeTypefaceTokens` and the color scheme, so
 * two calls with equal inputs give equal style sets. The `typography` property carries the set
 * into Material 3 by placing `h2` in `displayLarge`.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Resolved text styles for the Incode theme, built from an [IncodeThemeConfig]
 * and an [IncodeColorScheme].
 */
data class IncodeTextStyles(
    private val d1: TextStyle,
    private val d2: TextStyle,
    private val h1: TextStyle,
    val h2: TextStyle,
    val h2Invert: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h5Invert: TextStyle,
    val h5Secondary: TextStyle,
    val buttonDefault: TextStyle,
    val buttonDefaultU: TextStyle,
    val label: TextStyle,
    private val inputNumber: TextStyle,
    private val input: TextStyle,
    val paragraphSmall: TextStyle,
    private val paragraphSmallBold: TextStyle,
    val paragraphMedium: TextStyle,
    private val paragraphMediumBold: TextStyle,
    val feedbackBig: TextStyle,
    private val feedbackSmall: TextStyle,
    private val linkSmall: TextStyle,
    private val linkSmallBold: TextStyle,
    private val linkMedium: TextStyle,
    private val linkMediumBold: TextStyle
) {
    /**
     * Built anew on every read, with only `displayLarge` set from `h2`, so every other Material 3
     * slot keeps the `Typography` constructor's default style rather than any style from this
     * class.
     */
    val typography: Typography
        get() = Typography(displayLarge = h2)

    /**
     * Styles are created only through `create` here; because this is a data class, equality,
     * hashing and `copy` cover all constructor properties, including the private ones.
     */
    companion object {
        // Reads every value it needs from `config.typography` and `colors` at call time and keeps
        // no reference to either. A later change to the config or colors is not reflected until
        // `create` is called again.
        fun create(config: IncodeThemeConfig, colors: IncodeColorScheme): IncodeTextStyles {
            // The shared base for every style below. Starting from `TextStyle.Default` means that
            // any attribute a style does not override keeps the Compose default, while color and
            // font family are set here once. As a result, a style that names neither a color nor a
            // family, such as `h3`, gets `textBodyPrimary` and the text family.
            val typo = TextStyle.Default.copy(
                color = colors.textBodyPrimary,
                fontFamily = config.typography.family.text
            )
            // Short alias for the family group, used only where a style swaps in the display
            // family. At present only `d1` and `d2` do this; every other style keeps the text
            // family set on the base.
            val family = config.typography.family
            // Each argument is a `copy` of the base, so overrides stack on top of it and never
            // change the base itself. For example, `h2Invert` differs from `h2` in two fields: its
            // color becomes `textBodyInvert`, and its letter spacing becomes `large` instead of
            // `none`. Both share the bold weight and the `size24` token. In the same way, the
            // `link` styles add an underline and `linkTextDefault`, and `buttonDefaultU` adds only
            // an underline to a `size16` medium style. Named arguments keep each value tied to its
            // parameter, so the order of the entries does not matter.
            val styles = IncodeTextStyles(
                d1 = typo.copy(
                    fontSize = IncodeTypefaceTokens.size80,
                    fontWeight = config.typography.fontWeight.extraBold,
                    fontFamily = family.display,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                d2 = typo.copy(
                    fontFamily = family.display,
                    fontWeight = config.typography.fontWeight.extraBold,
                    fontSize = IncodeTypefaceTokens.size48,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                h1 = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size32,
                    letterSpacing = config.typography.letterSpacing.large,
                ),
                h2 = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size24,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                h2Invert = typo.copy(
                    color = colors.textBodyInvert,
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size24,
                    letterSpacing = config.typography.letterSpacing.large,
                ),
                h3 = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size20,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                h4 = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size18,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                h5 = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size16,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                h5Invert = typo.copy(
                    color = colors.textBodyInvert,
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size16,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                h5Secondary = typo.copy(
                    color = colors.textBodySecondary,
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size16,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                buttonDefault = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size18,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                buttonDefaultU = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size16,
                    textDecoration = TextDecoration.Underline,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                label = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size14,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                inputNumber = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size26,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                input = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size18,
                    letterSpacing = config.typography.letterSpacing.none,
                ),
                paragraphSmall = typo.copy(
                    fontWeight = config.typography.fontWeight.regular,
                    fontSize = IncodeTypefaceTokens.size12,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                paragraphSmallBold = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size12,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                paragraphMedium = typo.copy(
                    fontWeight = config.typography.fontWeight.regular,
                    fontSize = IncodeTypefaceTokens.size14,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                paragraphMediumBold = typo.copy(
                    fontWeight = config.typography.fontWeight.extraBold,
                    fontSize = IncodeTypefaceTokens.size14,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                feedbackBig = typo.copy(
                    fontWeight = config.typography.fontWeight.extraBold,
                    fontSize = IncodeTypefaceTokens.size24,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                feedbackSmall = typo.copy(
                    fontWeight = config.typography.fontWeight.extraBold,
                    fontSize = IncodeTypefaceTokens.size18,
                    letterSpacing = config.typography.letterSpacing.medium,
                ),
                linkSmall = typo.copy(
                    fontWeight = config.typography.fontWeight.regular,
                    fontSize = IncodeTypefaceTokens.size12,
                    letterSpacing = config.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                    color = colors.linkTextDefault,
                ),
                linkSmallBold = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size12,
                    letterSpacing = config.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                    color = colors.linkTextDefault,
                ),
                linkMedium = typo.copy(
                    fontWeight = config.typography.fontWeight.medium,
                    fontSize = IncodeTypefaceTokens.size14,
                    letterSpacing = config.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                    color = colors.linkTextDefault,
                ),
                linkMediumBold = typo.copy(
                    fontWeight = config.typography.fontWeight.bold,
                    fontSize = IncodeTypefaceTokens.size14,
                    letterSpacing = config.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                    color = colors.linkTextDefault,
                ),
            )
            // Returns the fully built set; nothing in this class changes it afterwards, since all
            // properties are read-only.
            return styles
        }
    }
}
