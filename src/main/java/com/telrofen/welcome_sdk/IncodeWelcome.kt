package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.DeepsightLiveness
import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * The SDK's entry point. Only the parts the flow configuration needs are here so far.
 */
class IncodeWelcome {

    /** How the ID results screen fetches the results. */
    enum class IDResultsFetchMode {
        ACCURATE,
        FAST
    }

    /** Settings of the running SDK that the flow configuration reads and updates. */
    class InternalConfig {
        private var selfieDeepsightLiveness: DeepsightLiveness? = null
        private var livenessDetectionMode: SelfieScan.LivenessDetectionMode? = null
        private var brightnessThreshold = 0f

        fun getSelfieDeepsightLiveness(): DeepsightLiveness? = selfieDeepsightLiveness

        fun setSelfieDeepsightLiveness(liveness: DeepsightLiveness?) {
            selfieDeepsightLiveness = liveness
        }

        fun getLivenessDetectionMode(): SelfieScan.LivenessDetectionMode? = livenessDetectionMode

        fun getBrightnessThreshold(): Float = brightnessThreshold
    }
}
