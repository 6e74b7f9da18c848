/*
 * Static initialization builds one instance and sets state from lastValue + 69. With lastValue at
 * 0 that sum is 69, which is odd, so no NullPointerException is thrown.
 */
package com.telrofen.welcome_sdk.commons.utils

class BarcodeUtils private constructor() {
    companion object {
        private var state = 1
        private var lastValue = 0

        init {
            state = 1
            BarcodeUtils()
            val next = lastValue + 69
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
