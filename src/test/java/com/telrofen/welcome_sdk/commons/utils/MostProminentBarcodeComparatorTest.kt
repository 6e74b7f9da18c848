/*
 * Checks that MostProminentBarcodeComparator orders barcode quads largest first.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MostProminentBarcodeComparatorTest {

    /**
     * An axis-aligned square quad with its corners in order; sides 10, 30 and 50 give areas 100,
     * 900 and 2500.
     */
    private fun square(side: Int) = IdCaptureKitAndroid.BarcodeQuad().apply {
        quad = arrayOf(Point(0, 0), Point(side, 0), Point(side, side), Point(0, side))
    }

    @Test
    fun largestBarcodeComesFirst() {
        val small = square(10)
        val large = square(50)
        val medium = square(30)
        val comparator = MostProminentBarcodeComparator()
        // The comparator's invoke is adapted to java.util.Comparator for sortedWith.
        assertEquals(listOf(large, medium, small), listOf(small, large, medium).sortedWith(Comparator(comparator::invoke)))
    }
}
