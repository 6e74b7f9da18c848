/*
 * Contract for a wrapper that builds a SelfieFaceDetectorKit, with create and setNumThreads
 * returning the wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

interface ISelfieFaceDetectorKitWrapper {
    fun get(): SelfieFaceDetectorKit

    fun create(modelFile: String): ISelfieFaceDetectorKitWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int
    ): ISelfieFaceDetectorKitWrapper
}
