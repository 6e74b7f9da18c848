/*
 * Maps CaptureType to its enum ordinal and back so it can be stored as an Int. There are two pairs
 * of names for the same mapping. Stored numbers depend on the order in which CaptureType is
 * declared.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

internal class CaptureTypeConverter {
    companion object {
        @JvmStatic
        fun toCaptureType(i: Int): CaptureType {
            // An index outside 0 until values().size throws ArrayIndexOutOfBoundsException.
            return CaptureType.values()[i]
        }

        @JvmStatic
        fun fromCaptureType(type: CaptureType): Int {
            return type.ordinal
        }

        // The same two conversions under the names SelfieScanDao_Impl calls them by.
        @JvmStatic
        fun intToCaptureType(i: Int): CaptureType = toCaptureType(i)

        @JvmStatic
        fun captureTypeToInt(type: CaptureType): Int = fromCaptureType(type)
    }
}
