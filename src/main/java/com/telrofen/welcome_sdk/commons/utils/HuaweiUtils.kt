package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiMobileServicesUtil

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Reports whether Huawei Mobile Services are available on the device, treating any failure of the
 * check as unavailable.
 */
object HuaweiUtils {
    // Opaque control-flow counters.
    private var flowCounter = 1
    private var flowCounterAlt = 0

    /**
     * flowCounter starts at 1, so the sum is 18, flowCounterAlt becomes 18, and the even sum skips
     * the throw.
     */
    init {
        val next = flowCounter + 17
        flowCounterAlt = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * NoClassDefFoundError is caught separately because it is an Error, not an Exception, and is
     * raised when the HMS classes are absent at run time; both failures are logged and give false.
     */
    @JvmStatic
    fun isHuaweiServicesAvailable(context: Context): Boolean {
        val availability = try {
            HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context)
        } catch (e: Exception) {
            Timber.e(e)
            null
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            null
        }
        if (availability == null) {
            val next = flowCounterAlt + 99
            flowCounter = next % 128
            if (next % 2 == 0) {
                val unused = 0 / 0
            }
            return false
        }
        // Only ConnectionResult.SUCCESS counts as available; any other status returns false.
        if (availability == ConnectionResult.SUCCESS) {
            val next = flowCounter + 3
            flowCounterAlt = next % 128
            return true
        }
        return false
    }

}
