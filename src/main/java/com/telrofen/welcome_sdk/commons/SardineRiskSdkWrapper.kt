/*
 * Holds a character table, an integer and two flags as file-private state, which initTables fills
 * once when the file-level sardineInit property is initialized.
 */
package com.telrofen.welcome_sdk.commons

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

/**
 * lateinit, so reading it before initTables has run throws UninitializedPropertyAccessException.
 */
private lateinit var chars: CharArray
private var seed: Int = 0
private var ready = false
private var loaded = false

private fun initTables() {
    chars = charArrayOf(
        5003.toChar(), 5049.toChar(), 5032.toChar(),
        5050.toChar(), 5025.toChar(), 5036.toChar(),
        5029.toChar(), 4997.toChar(), 4948.toChar(),
        5039.toChar(), 5037.toChar(), 5034.toChar(),
        5045.toChar(), 5035.toChar(), 4993.toChar(),
        5018.toChar(), 5019.toChar(), 5026.toChar(),
        4995.toChar(), 4945.toChar(), 5000.toChar(),
        5027.toChar(), 5047.toChar(), 5038.toChar()
    )
    seed = -831056930
    ready = true
    loaded = true
}

/**
 * initTables returns Unit, so the also block receives Unit and this property holds only Unit.
 */
private val sardineInit = initTables().also {
    TextUtils.lastIndexOf("", '0', 0)
    TextUtils.indexOf("", '0', 0, 0)
    ViewConfiguration.getWindowTouchSlop()
    View.getDefaultSize(0, 0)
    TextUtils.lastIndexOf("", '0')
}
