/*
 * Composable function object that shows one fixed option string as a Material 3 Text.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class DropdownOptionText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
