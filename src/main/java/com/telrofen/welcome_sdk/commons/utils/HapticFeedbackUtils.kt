/*
 * Plays short vibration patterns for success or error feedback. The vibrate method fires its first
 * pulse at once on the calling thread, then schedules the later pulses with RxJava timers, which
 * run on RxJava's computation scheduler. Subscriptions are not kept, so a started pattern cannot
 * be cancelled, and the empty error handlers drop any failure.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.annotation.SuppressLint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {
    companion object {
        private const val LONG_DURATION = 150L
        private const val NORMAL_DURATION = 110L
        /**
         * Length in milliseconds of every single pulse, in both patterns.
         */
        private const val PULSE_DURATION: Long = 10

        // An error gives two pulses 150 ms apart, otherwise three pulses 110 ms apart.
        @SuppressLint("CheckResult")
        @JvmStatic
        fun vibrate(vibrator: Vibrator, error: Boolean) {
            // API 26 and above pass a VibrationEffect at default amplitude; older versions use the
            // deprecated duration-only call with the same timing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrate: () -> Unit = {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(PULSE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                if (error) {
                    vibrate()
                    Observable.timer(LONG_DURATION, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrate() }, {})
                } else {
                    vibrate()
                    // The timer emits after 110 ms, fires the second pulse, and the delay adds 110
                    // ms before the third, so pulses start at 0, 110 and 220 ms.
                    Observable.timer(NORMAL_DURATION, TimeUnit.MILLISECONDS)
                        .map { vibrate(); it }
                        .delay(NORMAL_DURATION, TimeUnit.MILLISECONDS)
                        .map { vibrate(); it }
                        .subscribe({}, {})
                }
            } else {
                val vibrate: () -> Unit = { @Suppress("DEPRECATION") vibrator.vibrate(PULSE_DURATION) }
                if (error) {
                    vibrate()
                    Observable.timer(LONG_DURATION, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrate() }, {})
                } else {
                    vibrate()
                    Observable.timer(NORMAL_DURATION, TimeUnit.MILLISECONDS)
                        .map { vibrate(); it }
                        .delay(NORMAL_DURATION, TimeUnit.MILLISECONDS)
                        .map { vibrate(); it }
                        .subscribe({}, {})
                }
            }
        }
    }
}
