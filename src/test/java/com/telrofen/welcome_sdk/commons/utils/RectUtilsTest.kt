/*
 * Checks RectUtils.boundingRect on a tilted quad and on null.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RectUtilsTest {

    @Test
    fun boundingRectEnclosesATiltedDocumentQuad() {
        val result = IdCaptureKitAndroid.Result().apply {
            quad = arrayOf(Point(10, 40), Point(200, 5), Point(220, 150), Point(30, 180))
        }
        // Left and top are the smallest x and y (10 and 5), and right and bottom the largest (220
        // and 180).
        assertEquals(Rect(10, 5, 220, 180), RectUtils.boundingRect(result))
        // A null result gives an empty Rect.
        assertEquals(Rect(), RectUtils.boundingRect(null))
    }
}
