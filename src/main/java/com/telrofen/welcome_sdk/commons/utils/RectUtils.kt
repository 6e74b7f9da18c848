/*
 * Static helpers that scale, intersect, build and convert android.graphics rectangles, including
 * the bounding box of a capture result's quad.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import kotlin.jvm.JvmStatic

object RectUtils {
    // Entry point taking the rect and the factor packed in an array
    @JvmStatic
    fun scaleRectIndirect(args: Array<Any?>, token: Int, checkToken: Int, timestamp: Int): Any {
        return scaleRect(args[0] as Rect, (args[1] as Number).toFloat())
    }

    @JvmStatic
    fun scaleRect(rect: Rect, factor: Float): Rect {
        val scaledRect = Rect()
        val temp = RectF(
            rect.left * factor, rect.top * factor, rect.right * factor, rect.bottom * factor
        )
        temp.round(scaledRect)
        return scaledRect
    }

    @JvmStatic
    fun intersectRects(rectA: Rect, rectB: Rect): Rect {
        // Modifies rectA in place and returns it; if the rects do not overlap, intersect leaves
        // rectA unchanged.
        return rectA.apply { intersect(rectB) }
    }

    @JvmStatic
    fun rectAround(centerPoint: PointF): Rect {
        val side = 50 / 2
        return Rect(
            (centerPoint.x - side).toInt(),
            (centerPoint.y - side).toInt(),
            (centerPoint.x + side).toInt(),
            (centerPoint.y + side).toInt()
        )
    }

    @JvmStatic
    fun boundingRect(quadResult: IdCaptureKitAndroid.Result?): Rect {
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        for (point in quadResult?.quad ?: return Rect()) {
            minX = minX.coerceAtMost(point.x)
            maxX = maxX.coerceAtLeast(point.x)
            minY = minY.coerceAtMost(point.y)
            maxY = maxY.coerceAtLeast(point.y)
        }
        return Rect(minX, minY, maxX, maxY)
    }

    @JvmStatic
    fun toRect(rectF: RectF): Rect {
        return Rect(
            rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()
        )
    }
}
