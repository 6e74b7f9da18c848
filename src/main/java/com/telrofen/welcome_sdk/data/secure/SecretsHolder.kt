/*
 * Keeps the strings loaded from one asset file and serves them by position. load must run before
 * valueAt, whose read of the lateinit array otherwise throws.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException
import kotlin.jvm.JvmStatic

internal object SecretsHolder {
    private var callState = 0
    private lateinit var strings: Array<String>
    private var callSeed = 1

    /**
     * callState starts at 0, so seed is 63 and callSeed 63; the odd sum skips the throw.
     */
    init {
        val seed = callState + 63
        callSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, fileName: String) {
        val seed = callSeed + 29
        callState = seed % 128
        if (seed % 2 != 0) {
            strings = FileHelper.loadStrings(context, fileName)
            val divisionResult = 57 / 0
        } else {
            strings = FileHelper.loadStrings(context, fileName)
        }
    }

    @JvmStatic
    fun valueAt(index: Int): String {
        val seed = callSeed + 53
        val state = seed % 128
        callState = state
        if (seed % 2 != 0) {
            val divisionResult = 54 / 0
        }
        if (!::strings.isInitialized) {
            callSeed = (state + 3) % 128
        }
        // An index outside the loaded array throws ArrayIndexOutOfBoundsException.
        return strings[index]
    }
}
