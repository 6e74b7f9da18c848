/*
 * Computes a polygon's signed area with the shoelace formula in integer arithmetic.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import kotlin.jvm.JvmStatic

object QuadUtils {
    @JvmStatic
    fun polygonArea(polygon: Array<Point>): Int {
        var firstSum = 0
        var secondSum = 0
        for (i in polygon.indices) {
            val next = (i + 1) % polygon.size
            val j = (i - 1 + polygon.size) % polygon.size
            firstSum += polygon[i].x * polygon[next].y
            secondSum += polygon[i].x * polygon[j].y
        }
        return (firstSum - secondSum) / 2
    }
}
