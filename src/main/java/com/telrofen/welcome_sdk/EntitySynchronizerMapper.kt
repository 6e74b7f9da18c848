/*
 * Adapts an untyped element to a synchronization step. The value is cast to EntitySynchronizer and
 * passed to SyncDelayedOnboardingHandler.synchronize, so any other type throws ClassCastException.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import io.reactivex.CompletableSource

/** Maps each [EntitySynchronizer] to the
 * [CompletableSource] that runs its synchronization. */
internal class EntitySynchronizerMapper(
    private val handler:
    SyncDelayedOnboardingHandler
) : (Any) -> CompletableSource {

    override fun invoke(
        synchronizer: Any
    ): CompletableSource = SyncDelayedOnboardingHandler.synchronize(
        synchronizer = (synchronizer as
                EntitySynchronizer<*>))
}
