package com.telrofen.welcome_sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored theme is read back by fromJson; its keys are hidden strings, so only the paths before them run here. */
class ThemeConfigurationTest {

    @Test
    fun noStoredThemeGivesTheSdkDefaults() {
        val theme = fromJson(null)
        assertEquals(-1, theme.customTheme)
        assertEquals(-1, theme.logo)
    }

    @Test
    fun malformedStoredThemeFallsBackToTheDefaults() {
        val theme = fromJson("{\"customTheme\": ")
        assertEquals(-1, theme.customTheme)
        assertEquals(-1, theme.buttonPrimaryBigStyle)
    }
}
