package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceQualityKitAndroid

class SelfieFaceQualityKitAndroidWrapper : ISelfieFaceQualityKitAndroidWrapper {

    /**
     * Assigned only in create, and each call replaces the previous kit; setNumThreads or get
     * before create throws UninitializedPropertyAccessException.
     */
    private lateinit var qualityKit: SelfieFaceQualityKitAndroid

    override fun create(version: String, qualityThreshold: Float): ISelfieFaceQualityKitAndroidWrapper {
        return createQualityKit(version = version, qualityThreshold = qualityThreshold)
    }

    private fun createQualityKit(
        version: String,
        qualityThreshold: Float
    ): ISelfieFaceQualityKitAndroidWrapper {
        qualityKit = SelfieFaceQualityKitAndroid(version, qualityThreshold)
        return this
    }

    /**
     * Returns this so it can be chained after create.
     */
    override fun setNumThreads(min: Int, optimal: Int): ISelfieFaceQualityKitAndroidWrapper {
        qualityKit.setNumThreads(min, optimal)
        return this
    }

    override fun get(): SelfieFaceQualityKitAndroid {
        return qualityKit
    }
}
