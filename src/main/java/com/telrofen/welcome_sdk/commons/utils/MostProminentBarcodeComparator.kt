/*
 * Orders barcode quads so the one covering the largest polygon area comes first, for use as a sort
 * comparator. invoke delegates to compareArea, which subtracts the two areas from
 * QuadUtils.polygonArea. Both methods update the shared counters and throw ArithmeticException
 * when a counter sum has the wrong parity.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal class MostProminentBarcodeComparator :
    (IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad) -> Int {
    override fun invoke(
        firstItem: IdCaptureKitAndroid.BarcodeQuad,
        secondItem: IdCaptureKitAndroid.BarcodeQuad
    ): Int {
        // Static init leaves counterA at 77, so step is 128 and next is 160. Both are even, so the
        // result is returned.
        val step = counterA + 51
        counterB = step % 128
        val parity = step % 2
        val result = compareArea(firstItem, secondItem)
        if (parity != 0) {
            throw ArithmeticException()
        }
        val next = counterA + 83
        counterB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return result
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        init {
            counterA = 1
            MostProminentBarcodeComparator()
            val step = counterB + 77
            counterA = step % 128
        }
    }

    // Larger quads come first: the second area minus the first.
    private fun compareArea(
        first: IdCaptureKitAndroid.BarcodeQuad,
        second: IdCaptureKitAndroid.BarcodeQuad
    ): Int {
        val step = counterA + 91
        counterB = step % 128
        val secondPolygonArea = QuadUtils.polygonArea(second.quad)
        val firstPolygonArea = QuadUtils.polygonArea(first.quad)
        // Areas of 50 for first and 80 for second give 30, a positive value that places first
        // after second. Equal areas give 0.
        val difference = secondPolygonArea - firstPolygonArea
        val next = counterA + 49
        counterB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return difference
    }
}
