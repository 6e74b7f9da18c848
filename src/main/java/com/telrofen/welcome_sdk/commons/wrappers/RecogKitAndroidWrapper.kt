/*
 * Holds one RecogKitAndroid instance behind IRecogKitAndroidWrapper and returns the wrapper from
 * each setup call so calls can be chained. create must run first, because setNumThreads,
 * createTemplateSet and get all read the lateinit field and throw
 * UninitializedPropertyAccessException before it is set. If template-set creation throws, the
 * error is swallowed after clearing that name, so the caller gets the wrapper back either way.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.RecogKitInitException

class RecogKitAndroidWrapper : IRecogKitAndroidWrapper {

    private lateinit var recogKit: RecogKitAndroid

    override fun createTemplateSet(name: String, maxTemplatesCount: Int): IRecogKitAndroidWrapper {
        return createTemplateSetOrClear(name, maxTemplatesCount)
    }

    override fun setNumThreads(numThreads: Int, powersave: Int): IRecogKitAndroidWrapper {
        recogKit.setNumThreads(numThreads, powersave)
        return this
    }

    /**
     * Construction errors propagate as RecogKitInitException, and a later create replaces any
     * instance already held.
     */
    @Throws(RecogKitInitException::class)
    private fun createRecogKit(modelFile: String, useLargeModel: Boolean): IRecogKitAndroidWrapper {
        recogKit = RecogKitAndroid(modelFile, useLargeModel)
        return this
    }

    private fun createTemplateSetOrClear(name: String, maxTemplatesCount: Int): IRecogKitAndroidWrapper {
        try {
            recogKit.createTemplateSet(name, maxTemplatesCount)
        } catch (ex: Exception) {
            // Drop the partially created template set if creation fails
            recogKit.clear(name)
        }
        return this
    }

    override fun get(): RecogKitAndroid {
        return recogKit
    }

    @Throws(RecogKitInitException::class)
    override fun create(modelFile: String, useLargeModel: Boolean): IRecogKitAndroidWrapper {
        return createRecogKit(modelFile = modelFile, useLargeModel = useLargeModel)
    }
}
