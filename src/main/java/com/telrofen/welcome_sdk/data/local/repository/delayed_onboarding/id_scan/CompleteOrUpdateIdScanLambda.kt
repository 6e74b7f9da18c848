/*
 * Applies one ID capture to an existing ID scan record. A copy of the entity gets the new image
 * path in its front or back slot, chosen by the validation phase. The copy also gets the given
 * resource string and blur flag, and the DAO update of that copy is returned as a
 * CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.CompletableSource

internal class CompleteOrUpdateIdScanLambda(
    private val phase: ValidationPhase,
    private val repository: IdScanModuleRepository,
    private val capturedJpegBytesPath: String,
    private val safetyResources: String,
    private val blurScore: Boolean,
) : (IdScanEntity) -> CompletableSource {

    override fun invoke(existing: IdScanEntity): CompletableSource {
        // A passport capture counts as both front and back, so its path goes to the front slot
        // while hasBackSide becomes true. SCAN_ID_FRONT sets hasBackSide false, and SCAN_ID_BACK
        // sets it true.
        val isFrontOrPassport = phase == ValidationPhase.SCAN_ID_FRONT || phase == ValidationPhase.SCAN_PASSPORT
        val isBackOrPassport = phase == ValidationPhase.SCAN_PASSPORT || phase == ValidationPhase.SCAN_ID_BACK

        return repository.database
            .idScanDao()
            .update(
                existing.copy(
                    // Front and passport captures fill the front slot, any other capture fills the back slot.
                    absoluteImagePath = if (isFrontOrPassport) {
                        capturedJpegBytesPath
                    } else {
                        existing.absoluteImagePath
                    },
                    backAbsoluteImagePath = if (isFrontOrPassport) {
                        // The slot that is not being written keeps its stored path, so a back
                        // capture leaves an earlier front path in place.
                        existing.backAbsoluteImagePath
                    } else {
                        capturedJpegBytesPath
                    },
                    logcatPrefix = safetyResources,
                    blurScore = blurScore,
                    hasBackSide = isBackOrPassport,
                )
            )
    }

}
