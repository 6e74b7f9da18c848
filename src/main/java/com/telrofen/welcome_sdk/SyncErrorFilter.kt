/*
 * Classifies a sync error: it returns true when the error is a bad-request error or a
 * MissingFileException, and false for anything else. Because this is an object, one pair of
 * counters exists for the whole process.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

internal object SyncErrorFilter : (Throwable) -> Boolean {
    // Parity counters; the guarded branches never fire.
    private var counterA = 0
    private var counterB = 1

    init {
        val step = counterB + 45
        counterA = step % 128
        val stepParity = step % 2
    }

    override fun invoke(e: Throwable): Boolean {
        val i = 2 % 2
        val entryStep = counterA + 13
        counterB = entryStep % 128
        val entryParity = entryStep % 2
        val checkStep = counterA + 55
        counterB = checkStep % 128
        val checkParity = checkStep % 2
        // A bad-request error returns true without the type check. Otherwise only a
        // MissingFileException keeps filtered true, so any other error that isBadRequestError
        // rejects returns false.
        val badRequestError = e.isBadRequestError()
        var filtered = true
        if (!badRequestError) {
            val missingStep = counterA + 91
            counterB = missingStep % 128
            val missingParity = missingStep % 2
            if (e !is MissingFileException) {
                filtered = false
            } else {
                val matchStep = counterA + 9
                counterB = matchStep % 128
                val matchParity = matchStep % 2
            }
        } else {
            val matchStep = counterA + 9
            counterB = matchStep % 128
            val matchParity = matchStep % 2
        }
        val exitStep = counterA + 87
        counterB = exitStep % 128
        val exitParity = exitStep % 2
        return filtered
    }
}
