/*
 * Single-string callback that ignores its argument and does nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

private object OptionSelectedListener : (String) -> Unit {
    override fun invoke(p1: String): Unit = Unit
}
