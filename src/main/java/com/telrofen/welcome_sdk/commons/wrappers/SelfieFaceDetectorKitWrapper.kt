/*
 * Wraps one SelfieFaceDetectorKit built from a model file and returns the wrapper from create and
 * setNumThreads so setup can be chained. create must come before setNumThreads or get, since both
 * read the lateinit field.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

class SelfieFaceDetectorKitWrapper : ISelfieFaceDetectorKitWrapper {

    private lateinit var detectorKit: SelfieFaceDetectorKit

    override fun create(modelFile: String): ISelfieFaceDetectorKitWrapper {
        return createDetectorKit(modelFile = modelFile)
    }

    override fun setNumThreads(numThreads: Int, powersave: Int): ISelfieFaceDetectorKitWrapper {
        detectorKit.setNumThreads(numThreads, powersave)
        return this
    }

    private fun createDetectorKit(modelFile: String): ISelfieFaceDetectorKitWrapper {
        // Each call replaces any detector already held.
        detectorKit = SelfieFaceDetectorKit(modelFile)
        return this
    }

    override fun get(): SelfieFaceDetectorKit {
        return detectorKit
    }
}
