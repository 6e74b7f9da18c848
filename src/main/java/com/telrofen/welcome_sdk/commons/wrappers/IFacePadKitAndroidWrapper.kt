/*
 * Contract for a wrapper that builds a FacePadKitAndroid, with create and setNumThreads returning
 * the wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.FacePadKitAndroid

interface IFacePadKitAndroidWrapper {
    fun get(): FacePadKitAndroid

    fun create(modelFile: String): IFacePadKitAndroidWrapper

    fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IFacePadKitAndroidWrapper
}
