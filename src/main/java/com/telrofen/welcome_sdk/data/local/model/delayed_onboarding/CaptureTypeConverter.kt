package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

internal object CaptureTypeConverter {
    @JvmStatic
    fun fromOrdinal(i: Int): CaptureType {
        // Stored values depend on CaptureType declaration order; an out-of-range i throws.
        return CaptureType.values()[i]
    }

    @JvmStatic
    fun toOrdinal(type: CaptureType): Int {
        return type.ordinal
    }
}
