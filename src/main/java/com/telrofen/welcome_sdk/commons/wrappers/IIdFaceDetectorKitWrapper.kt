/*
 * Contract for a wrapper that builds an IdFaceDetectorKit, with create and setNumThreads returning
 * the wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.IdFaceDetectorKit

interface IIdFaceDetectorKitWrapper {
    fun get(): IdFaceDetectorKit

    fun create(modelFile: String): IIdFaceDetectorKitWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IIdFaceDetectorKitWrapper
}
