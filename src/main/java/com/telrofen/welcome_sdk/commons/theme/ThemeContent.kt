package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Wraps the content in a MaterialTheme built from the provided Incode colors and text styles.
internal class ThemeContent(private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        val colorScheme = LocalIncodeColorScheme.current
        val textStyles = LocalIncodeTextStyles.current
        MaterialTheme(
            colorScheme = colorScheme.toMaterial(),
            typography = textStyles.typography,
            content = content,
        )
    }
}
