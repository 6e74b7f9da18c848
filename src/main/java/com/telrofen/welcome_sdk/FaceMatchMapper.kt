/*
 * Maps one face match entity to an optional synchronizer, in the form of an RxJava function. It
 * first looks up a selfie scan entity in the selfie scan module repository, using a key taken from
 * the flow modules entity. It then passes that selfie scan and the face match entity to a static
 * helper on SyncDelayedOnboardingHandler. If the lookup completes empty, the helper is never
 * called and nothing is emitted.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.MaybeSource

internal class FaceMatchMapper(
    private val delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent,
    private val flowModulesEntity: FlowModulesEntity,
    private val syncDelayedOnboardingHandler: SyncDelayedOnboardingHandler
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchSynchronizer> {
    /**
     * Each call to invoke starts its own repository lookup. The handler, the repository component,
     * the found selfie scan and the incoming face match entity all go to the helper, whose source
     * becomes the result.
     */
    override fun invoke(faceMatchEntity: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> =
        delayedOnboardingRepositoryComponent
            .selfieScanModuleRepository
            .CameraFacing(flowModulesEntity.BuildConfig())
            .flatMap { selfieScanEntity: SelfieScanEntity ->
                SyncDelayedOnboardingHandler.getCameraFacing(
                    syncDelayedOnboardingHandler,
                    delayedOnboardingRepositoryComponent,
                    selfieScanEntity,
                    faceMatchEntity
                )
            }
}
