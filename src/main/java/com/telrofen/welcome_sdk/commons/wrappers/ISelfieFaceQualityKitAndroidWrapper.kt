/*
 * Contract for a wrapper that builds a SelfieFaceQualityKitAndroid from a model file and quality
 * threshold, with chainable calls.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceQualityKitAndroid

interface ISelfieFaceQualityKitAndroidWrapper {
    fun get(): SelfieFaceQualityKitAndroid

    fun create(
        modelFile: String,
        qualityThreshold: Float
    ): ISelfieFaceQualityKitAndroidWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int
    ): ISelfieFaceQualityKitAndroidWrapper
}
