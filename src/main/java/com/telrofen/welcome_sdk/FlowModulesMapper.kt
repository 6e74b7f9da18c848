package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource

/** Runs every synchronizer found for the given
 * [FlowModulesEntity].
 *
 * It emits a [CompletableSource], that completes,
 * when all of them are synchronized
 * or errors, if synchronization fails. */
internal class FlowModulesMapper(
    private val handler:
    SyncDelayedOnboardingHandler
) : (FlowModulesEntity) -> CompletableSource {

    override fun invoke(
        flowModules: FlowModulesEntity
    ): CompletableSource = handler.flowConfigFor(flowModules)
        .flatMapCompletable(EntitySynchronizerMapper(handler))
}
