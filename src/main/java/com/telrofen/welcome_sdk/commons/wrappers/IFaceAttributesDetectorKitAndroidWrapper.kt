/*
 * Contract for a wrapper that builds a FaceAttributesDetectorKitAndroid, where create and
 * setNumThreads return the wrapper for chaining.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid

interface IFaceAttributesDetectorKitAndroidWrapper {
    fun get(): FaceAttributesDetectorKitAndroid

    fun create(modelFile: String): IFaceAttributesDetectorKitAndroidWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IFaceAttributesDetectorKitAndroidWrapper
}
