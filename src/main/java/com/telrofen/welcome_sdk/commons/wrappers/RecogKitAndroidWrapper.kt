package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.RecogKitInitException

class RecogKitAndroidWrapper : IRecogKitAndroidWrapper {

    /**
     * Set only through create; calling any other member first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recogKit: RecogKitAndroid

    override fun createTemplateSet(path: String, N: Int): IRecogKitAndroidWrapper {
        return createTemplateSetOrClear(path, N)
    }

    override fun setNumThreads(min: Int, optimal: Int): IRecogKitAndroidWrapper {
        recogKit.setNumThreads(min, optimal)
        return this
    }

    @Throws(RecogKitInitException::class)
    private fun createRecogKit(version: String, backFacingCamera: Boolean): IRecogKitAndroidWrapper {
        recogKit = RecogKitAndroid(version, backFacingCamera)
        return this
    }

    private fun createTemplateSetOrClear(path: String, N: Int): IRecogKitAndroidWrapper {
        try {
            // A failure here is not rethrown: the set is cleared and this is returned either way,
            // so callers see no error. An exception from clear still propagates.
            recogKit.createTemplateSet(path, N)
        } catch (ex: Exception) {
            // Drop the partially created template set if creation fails
            recogKit.clear(path)
        }
        return this
    }

    override fun get(): RecogKitAndroid {
        return recogKit
    }

    @Throws(RecogKitInitException::class)
    override fun create(version: String, backFacingCamera: Boolean): IRecogKitAndroidWrapper {
        return createRecogKit(version = version, backFacingCamera = backFacingCamera)
    }
}
