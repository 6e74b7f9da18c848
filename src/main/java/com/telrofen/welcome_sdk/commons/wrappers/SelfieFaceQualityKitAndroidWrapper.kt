/*
 * Wraps one SelfieFaceQualityKitAndroid built from a model file and a quality threshold, with
 * create and setNumThreads returning the wrapper for chaining. create must run before
 * setNumThreads or get, because both read the lateinit field.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceQualityKitAndroid

class SelfieFaceQualityKitAndroidWrapper : ISelfieFaceQualityKitAndroidWrapper {

    private lateinit var qualityKit: SelfieFaceQualityKitAndroid

    override fun create(modelFile: String, qualityThreshold: Float): ISelfieFaceQualityKitAndroidWrapper {
        return createQualityKit(modelFile = modelFile, qualityThreshold = qualityThreshold)
    }

    private fun createQualityKit(
        modelFile: String,
        qualityThreshold: Float
    ): ISelfieFaceQualityKitAndroidWrapper {
        // The threshold goes straight to the kit, and calling create again replaces the held
        // instance.
        qualityKit = SelfieFaceQualityKitAndroid(modelFile, qualityThreshold)
        return this
    }

    override fun setNumThreads(numThreads: Int, powersave: Int): ISelfieFaceQualityKitAndroidWrapper {
        qualityKit.setNumThreads(numThreads, powersave)
        return this
    }

    override fun get(): SelfieFaceQualityKitAndroid {
        return qualityKit
    }
}
