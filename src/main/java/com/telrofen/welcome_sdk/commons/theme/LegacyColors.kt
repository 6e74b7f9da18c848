/*
 * Holds a fixed palette of Compose colors in one singleton and hands each out through an accessor
 * that also steps two shared counters, dispatchIndex and dispatchState, each kept in 0..127 by a
 * modulo 128. Several accessors throw NullPointerException or ArithmeticException when a counter
 * sum has a given parity, so whether a call returns depends on the order of every earlier accessor
 * call. The blue and black overlay values are reachable only through dispatch, which picks between
 * them from the sum of its selector and offset; dispatchedColor and dispatchedColorAlt call it
 * with fixed pairs.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.graphics.Color

/**
 * Legacy color definitions.
 */
object LegacyColors {
    // Opaque counters stepped on every access
    private var dispatchIndex = 0
    /**
     * Init overwrites this starting value before any accessor can run, so the first accessor call
     * sees dispatchIndex 0 and dispatchState 33; neither counter is reset afterwards.
     */
    private var dispatchState = 1

    /**
     * Each value is a packed ARGB word; literals above Int.MAX_VALUE select the Long constructor,
     * which reads the low 32 bits as ARGB, while smaller literals like this one use the Int
     * constructor.
     */
    private val whiteAlpha35 = Color(1509949439)
    private val whiteAlpha50 = Color(2164260863)
    private val transparentWhite = Color(16777215)
    private val blue = Color(4278221567)
    private val lightBlue = Color(4293259519)
    private val grayD9 = Color(4292467161)
    private val darkGray = Color(4282795076)
    private val grayC9 = Color(4291414473)
    private val grayBC = Color(4290559164)
    private val navyAlpha5 = Color(220276539)
    private val grayE9 = Color(4293519851)
    private val blackAlpha60 = Color(2566914048)
    private val blackAlpha50 = Color(2147483648)

    init {
        // Runs after the property initializers above, in declaration order: 0 + 33 = 33 is odd, so
        // nothing is thrown and dispatchState becomes 33.
        val first = dispatchIndex + 33
        dispatchState = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun whiteAlpha35(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        // Trace from the post-init state: 33 + 85 = 118 sets dispatchIndex, then 118 + 25 = 143
        // gives dispatchState 15; 143 is odd, so the color is returned, while an even second sum
        // would throw.
        val first = dispatchState + 85
        dispatchIndex = first % 128
        val color = whiteAlpha35
        val second = dispatchIndex + 25
        dispatchState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return color
    }

    fun whiteAlpha50(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchIndex + 111
        dispatchState = first % 128
        val color = whiteAlpha50
        val second = dispatchState + 99
        dispatchIndex = second % 128
        // Opposite parity rule to whiteAlpha35: an odd second sum throws and an even one returns
        // the color.
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return color
    }

    fun transparentWhite(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchState + 37
        dispatchIndex = first % 128
        val color = transparentWhite
        // Steps both counters but has no throwing branch, so it returns for any counter values.
        val second = dispatchIndex + 81
        dispatchState = second % 128
        return color
    }

    private fun blue(args: Array<Any?>): Any {
        val count = 2
        if (count % 2 != 0) {
        }
        val first = dispatchState + 95
        dispatchIndex = first % 128
        // Throws whenever dispatchState is even, since an even value plus 95 is odd.
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return blue
    }

    fun lightBlue(): Color {
        val count = 2
        if (count % 2 != 0) {
        }
        val first = dispatchIndex + 39
        dispatchState = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        return lightBlue
    }

    fun grayD9(): Color {
        val count = 2
        if (count % 2 != 0) {
        }
        val state = dispatchState
        // Both writes go to dispatchIndex from the same snapshot of dispatchState, so only the
        // second, state + 89, remains and dispatchState is left unchanged.
        dispatchIndex = (state + 63) % 128
        val color = grayD9
        val second = state + 89
        dispatchIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return color
    }

    fun darkGray(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchIndex + 45
        dispatchState = first % 128
        val color = darkGray
        val second = dispatchState + 93
        dispatchIndex = second % 128
        return color
    }

    fun grayC9(): Color {
        val count = 2
        if (count % 2 != 0) {
        }
        val first = dispatchState + 1
        dispatchIndex = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        return grayC9
    }

    fun grayBC(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchState + 109
        dispatchIndex = first % 128
        val color = grayBC
        val second = dispatchIndex + 71
        dispatchState = second % 128
        return color
    }

    fun navyAlpha5(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val state = dispatchState
        // Same snapshot pattern as grayD9 but with no throwing branch: dispatchIndex ends at
        // (state + 89) % 128.
        dispatchIndex = (state + 79) % 128
        val color = navyAlpha5
        dispatchIndex = (state + 89) % 128
        return color
    }

    fun grayE9(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchIndex + 37
        dispatchState = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        return grayE9
    }

    fun blackAlpha60(): Color {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchIndex + 85
        dispatchState = first % 128
        val color = blackAlpha60
        val second = dispatchState + 113
        dispatchIndex = second % 128
        return color
    }

    private fun blackAlpha50(args: Array<Any?>): Any {
        val count = 2
        if (count % 2 == 0) {
        }
        val first = dispatchState + 59
        dispatchIndex = first % 128
        // Throws whenever dispatchState is even, since an even value plus 59 is odd.
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        return blackAlpha50
    }

    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, seed: Int): Any {
        // Selector pairs summing to 1 pick the black overlay, all others the blue
        return if (selector + offset != 1) {
            blue(args)
        } else {
            blackAlpha50(args)
        }
    }

    fun dispatchedColor(): Color {
        // 1466771990 + -1466771989 = 1, so dispatch resolves this to the black overlay; the cast
        // holds because both branches return Color values.
        return dispatch(arrayOf<Any?>(), 1466771990, -1466771989, System.currentTimeMillis().toInt()) as Color
    }

    fun dispatchedColorAlt(): Color {
        // 1564635991 + -1564635991 = 0, which is not 1, so this resolves to blue.
        return dispatch(arrayOf<Any?>(), 1564635991, -1564635991, System.currentTimeMillis().toInt()) as Color
    }
}
