/*
 * Turns one delayed-onboarding record into a Completable that downloads its config, maps the
 * downloaded items to flow configs, syncs every flow config and then syncs the flow itself. The
 * handler is shared with the two helper functions built on each call. The steps run in that order
 * because the final flow sync is deferred until the config syncs complete. The counters in the
 * companion object are static, so every instance and thread reads and writes the same pair.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class DelayedOnboardingSyncLambda(
    private val handler: SyncDelayedOnboardingHandler
) : (DelayedOnboardingEntity) -> CompletableSource {

    override fun invoke(flowConfig: DelayedOnboardingEntity): CompletableSource {
        val i = 2 % 2
        val entryStep = counterA + 29
        counterB = entryStep % 128
        val entryParity = entryStep % 2
        val configFunction = DelayedOnboardingConfigFunction(handler)
        val flowConfigSync = FlowConfigSyncLambda(handler)
        // downloadDelayedOnboardingConfig is called right away while the chain is being built, not
        // when the result is subscribed.
        val source = SyncDelayedOnboardingHandler.downloadDelayedOnboardingConfig(handler, flowConfig)
            .concatMap { onboardingConfig ->
                val mapStep = counterB + 65
                counterA = mapStep % 128
                val mapParity = mapStep % 2
                val mapped = configFunction(onboardingConfig)
                val mapExitStep = counterB + 63
                counterA = mapExitStep % 128
                if (mapExitStep % 2 != 0) {
                    throw NullPointerException()
                }
                mapped
            }
            .flatMapCompletable { flowConfigEntity ->
                val syncStep = counterA + 111
                counterB = syncStep % 128
                if (syncStep % 2 == 0) {
                    flowConfigSync(flowConfigEntity)
                    throw NullPointerException()
                }
                // Unlike the ordered concatMap above, flatMapCompletable subscribes to each flow
                // config's sync as that config arrives, without waiting for earlier syncs to
                // finish.
                val synced = flowConfigSync(flowConfigEntity)
                val syncExitStep = counterA + 107
                counterB = syncExitStep % 128
                if (syncExitStep % 2 == 0) {
                    throw NullPointerException()
                }
                synced
            }
            .andThen(Completable.defer {
                val deferStep = counterA + 77
                counterB = deferStep % 128
                val deferParity = deferStep % 2
                val flowSync = SyncDelayedOnboardingHandler.syncFlow(handler, flowConfig)
                val deferExitStep = counterA + 29
                counterB = deferExitStep % 128
                val deferExitParity = deferExitStep % 2
                flowSync
            })
        val exitStep = counterA + 47
        counterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        val returnStep = counterB + 65
        counterA = returnStep % 128
        val returnParity = returnStep % 2
        return source
    }

    companion object {
        // Parity counters shared by all instances; the guarded branches never fire.
        private var counterA = 0
        private var counterB = 1
    }
}
