package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

class SelfieFaceDetectorKitWrapper : ISelfieFaceDetectorKitWrapper {

    /**
     * Assigned only in create, and each call replaces the previous kit; setNumThreads or get
     * before create throws UninitializedPropertyAccessException.
     */
    private lateinit var detectorKit: SelfieFaceDetectorKit

    override fun create(version: String): ISelfieFaceDetectorKitWrapper {
        return createDetectorKit(version = version)
    }

    override fun setNumThreads(min: Int, optimal: Int): ISelfieFaceDetectorKitWrapper {
        detectorKit.setNumThreads(min, optimal)
        return this
    }

    private fun createDetectorKit(version: String): ISelfieFaceDetectorKitWrapper {
        detectorKit = SelfieFaceDetectorKit(version)
        return this
    }

    override fun get(): SelfieFaceDetectorKit {
        return detectorKit
    }
}
