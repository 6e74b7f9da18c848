/*
 * Holds one FaceAttributesDetectorKitAndroid and exposes its creation and thread setup as chained
 * calls that return this wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid

class FaceAttributesDetectorKitAndroidWrapper: IFaceAttributesDetectorKitAndroidWrapper {
    /**
     * Set only by create, so calling get or setNumThreads first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kit: FaceAttributesDetectorKitAndroid

    override fun get(): FaceAttributesDetectorKitAndroid = kit

    override fun create(modelFile: String): IFaceAttributesDetectorKitAndroidWrapper = createKit(modelFile)

    override fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IFaceAttributesDetectorKitAndroidWrapper = configure(numThreads, powersave)

    private fun createKit(modelFile: String): FaceAttributesDetectorKitAndroidWrapper {
        // Calling create again replaces the held kit with a new one built from modelFile.
        kit = FaceAttributesDetectorKitAndroid(modelFile)
        return this
    }

    private fun configure(
        numThreads: Int,
        powersave: Int
    ): FaceAttributesDetectorKitAndroidWrapper {
        kit.setNumThreads(numThreads, powersave)
        return this
    }
}
