/*
 * Checks EditText content: isValidEmail rejects empty text first, then requires the whole text to
 * match the platform email pattern.
 */
@file:JvmName("EditTextExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

internal fun EditText.isValidEmail(): Boolean {
    return (text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.text).matches())
}

internal fun EditText.hasText(): Boolean {
    return text.isNotEmpty()
}
