package com.telrofen.welcome_sdk.commons.extensions

import android.view.View

private const val DOUBLE_CLICK_DELAY_MS = 1000L

/** Makes the view unclickable for a moment, so a quick second tap does nothing. */
fun View.preventDoubleClick() {
    isClickable = false
    postDelayed({ isClickable = true }, DOUBLE_CLICK_DELAY_MS)
}
