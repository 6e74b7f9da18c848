/*
 * Two-string callback that ignores both arguments and does nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

private object PreviewFormsSelectInputScreenLambda : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit = Unit
}
