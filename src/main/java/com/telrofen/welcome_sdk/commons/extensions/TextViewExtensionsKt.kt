/*
 * Sets a TextView's color from a color resource resolved against its context, or sets its text
 * from a string resource.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}

fun TextView.setUnderlinedText(@StringRes textRes: Int) {
    text = SpannableString(context.getString(textRes)).apply {
        // The underline span runs from 0 to the string's length, so the whole text is underlined.
        setSpan(UnderlineSpan(), 0, length, 0)
    }
}
