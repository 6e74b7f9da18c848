/*
 * Contract for a wrapper around RecogKitAndroid whose create, thread setup and template-set calls
 * each return the wrapper for chaining.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.RecogKitInitException

interface IRecogKitAndroidWrapper {
    fun get(): RecogKitAndroid

    /**
     * Declares RecogKitInitException so that Java callers must handle a failed kit build.
     */
    @Throws(RecogKitInitException::class)
    fun create(
        modelFile: String,
        useLargeModel: Boolean
    ): IRecogKitAndroidWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int
    ): IRecogKitAndroidWrapper

    fun createTemplateSet(
        name: String,
        maxTemplatesCount: Int
    ): IRecogKitAndroidWrapper
}
