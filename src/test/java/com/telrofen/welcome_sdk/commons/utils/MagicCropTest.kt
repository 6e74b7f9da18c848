/*
 * Runs MagicCrop on a blank 1200 × 1200 frame with eye landmarks 200 px apart. It checks the
 * detected state, the crop rectangle and the size of the cropped bitmap.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicCropTest {

    @Test
    fun faceOfAGoodSizeIsDetectedAndCroppedAroundTheEyes() {
        // Only the eye points are set; both eyes sit at y 400, with their midpoint at x 500.
        val face = FaceProcessingUtils.FaceLandmarksState().apply {
            rightEye = PointF(600f, 400f)
            leftEye = PointF(400f, 400f)
        }
        val frame = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888)

        val crop = MagicCrop(face, frame, true, 0f)

        assertEquals(FaceProcessingUtils.FaceProcessingState.FACE_DETECTED, crop.faceState)
        // eye distance 200 px: a square of 1.2 eye units (200 / 0.3849) around the eyes
        assertEquals(388, crop.cropRect.left)
        assertEquals(141, crop.cropRect.top)
        // The 623 px square fits inside the frame, since 388 + 623 = 1011 and 141 + 623 = 764 are
        // both under 1200. It also contains the eye midpoint (500, 400).
        assertEquals(623, crop.croppedBitmap.width)
        assertEquals(623, crop.croppedBitmap.height)
    }
}
