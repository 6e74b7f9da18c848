/*
 * Turns a flow-config and session-config pair into a Maybe of the flow config. The handler's
 * session setup Single goes through toMaybe, and observeOn moves downstream signals onto the io
 * scheduler.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.MaybeSource
import io.reactivex.schedulers.Schedulers

internal class PairToMaybeMapper(
    private val handler:
    SyncDelayedOnboardingHandler
) : (Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>)
            -> MaybeSource<out FlowConfigEntity> {

    /**
     * toMaybe passes success as a value and failure as an error, so this Maybe does not complete
     * empty.
     */
    override fun invoke(
        pair: Pair<FlowConfigAndDelayedOnboarding,
                SessionConfigAndDelayedOnboarding>
    ): MaybeSource<out FlowConfigEntity> = handler.setupDelayedOnboardingSession(pair)
        .toMaybe().observeOn(Schedulers.io())
}
