/*
 * Turns a finish onboarding response into a Completable that runs a repository operation on the
 * delayed onboarding entity held by this mapper. The repository comes from the sync handler and is
 * passed, with the entity, to a static dispatch on DelayedOnboardingRepository.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Both dependencies are fixed at construction, so every response mapped by one instance completes
 * against the same entity.
 */
internal class FinishOnboardingMapper(
    private val syncDelayedOnboardingHandler: SyncDelayedOnboardingHandler,
    private val delayedOnboardingEntity: DelayedOnboardingEntity
) : (ResponseFinishOnboarding) -> CompletableSource {
    /**
     * The dispatch result is cast to Completable, so any other returned type fails with a
     * ClassCastException at this point.
     */
    override fun invoke(responseFinishOnboarding: ResponseFinishOnboarding): CompletableSource {
        val repository: DelayedOnboardingRepository =
            SyncDelayedOnboardingHandler.ApiManager(syncDelayedOnboardingHandler)
        // Repository call selected by the fixed key pair and the repository's identity hash.
        return DelayedOnboardingRepository.BuildConfig(
            arrayOf<Any?>(repository, delayedOnboardingEntity),
            -494512066,
            494512070,
            System.identityHashCode(repository)
        ) as Completable
    }
}
