/*
 * Holds one FacePadKitAndroid and exposes its creation and thread setup as chained calls that
 * return this wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.FacePadKitAndroid

class FacePadKitAndroidWrapper: IFacePadKitAndroidWrapper {
    /**
     * Set only by create; calling get or setNumThreads before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kit: FacePadKitAndroid

    override fun get(): FacePadKitAndroid = kit

    override fun create(modelFile: String): IFacePadKitAndroidWrapper = createKit(modelFile)

    override fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IFacePadKitAndroidWrapper = configure(numThreads, powersave)

    private fun createKit(modelFile: String): FacePadKitAndroidWrapper {
        kit = FacePadKitAndroid(modelFile)
        return this
    }

    private fun configure(
        numThreads: Int,
        powersave: Int
    ): FacePadKitAndroidWrapper {
        kit.setNumThreads(numThreads, powersave)
        return this
    }
}
