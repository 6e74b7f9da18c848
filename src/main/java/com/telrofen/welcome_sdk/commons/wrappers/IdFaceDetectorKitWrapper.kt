/*
 * Holds one IdFaceDetectorKit and exposes its creation and thread setup as chained calls that
 * return this wrapper.
 */
package com.telrofen.welcome_sdk.commons.wrappers

import com.telrofen.recogkitandroid.IdFaceDetectorKit

class IdFaceDetectorKitWrapper: IIdFaceDetectorKitWrapper {
    /**
     * Set only by create; calling get or setNumThreads first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kit: IdFaceDetectorKit

    override fun get(): IdFaceDetectorKit = kit

    override fun create(modelFile: String): IIdFaceDetectorKitWrapper = createKit(modelFile)

    override fun setNumThreads(
        numThreads: Int,
        powersave: Int,
    ): IIdFaceDetectorKitWrapper = configure(numThreads, powersave)

    private fun createKit(modelFile: String): IdFaceDetectorKitWrapper {
        // Calling create again replaces the held kit with a new one built from modelFile.
        kit = IdFaceDetectorKit(modelFile)
        return this
    }

    private fun configure(numThreads: Int, powersave: Int): IdFaceDetectorKitWrapper {
        kit.setNumThreads(numThreads, powersave)
        return this
    }
}
