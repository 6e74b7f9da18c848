/*
 * Decides for each ID scan whether a process ID synchronizer is needed, emitting either nothing or
 * exactly one. A new synchronizer bundles a value from the sync handler, the process ID module
 * repository and the process ID entity given at construction.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * The process ID entity may be null; it is handed unchanged to every synchronizer this instance
 * builds.
 */
internal class ProcessIdSynchronizerFactory(
    private val syncDelayedOnboardingHandler: SyncDelayedOnboardingHandler,
    private val delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent,
    private val processIdEntity: ProcessIdEntity?
) : (IdScanEntity) -> MaybeSource<out ProcessIdSynchronizer> {
    override fun invoke(idScanEntity: IdScanEntity): MaybeSource<out ProcessIdSynchronizer> =
        if (!idScanEntity.valueOf())
            Maybe.empty<ProcessIdSynchronizer>()
        else
            Maybe.just(
                ProcessIdSynchronizer(
                    SyncDelayedOnboardingHandler.values(syncDelayedOnboardingHandler),
                    delayedOnboardingRepositoryComponent.processIdModuleRepository,
                    processIdEntity
                )
            )
}
