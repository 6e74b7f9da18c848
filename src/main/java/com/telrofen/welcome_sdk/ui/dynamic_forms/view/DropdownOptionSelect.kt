/*
 * Function object for one dropdown option: invoking it passes its text to onSelect, then collapses
 * the dropdown.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.MutableState

private class DropdownOptionSelect(
    private val onSelect: (String) -> Unit,
    private val text: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * The expanded flag is cleared only after onSelect returns.
     */
    override fun invoke() = onSelect(text).let { expanded.value = false }
}
