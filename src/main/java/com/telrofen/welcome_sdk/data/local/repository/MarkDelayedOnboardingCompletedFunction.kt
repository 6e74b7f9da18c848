/*
 * Function object that takes a delayed onboarding entity, calls prepare on it and returns the
 * CompletableSource from the DAO update, reached through the repository's database. invoke
 * delegates to markCompleted, and both update shared companion counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

internal class MarkDelayedOnboardingCompletedFunction(
    private val repository: DelayedOnboardingRepository,
) : Lambda<CompletableSource>(1), (DelayedOnboardingEntity) -> CompletableSource {

    override fun invoke(p1: DelayedOnboardingEntity): CompletableSource {
        val step = invokeCount + 111
        invokeParity = step % 128
        val source = markCompleted(p1)
        val next = invokeCount + 5
        invokeParity = next % 128
        return source
    }

    private fun markCompleted(entity: DelayedOnboardingEntity): CompletableSource {
        val step = invokeParity + 119
        invokeCount = step % 128
        // Fetches the DAO on every call through the repository's database.
        val dao: DelayedOnboardingDao = DelayedOnboardingRepository.getDatabase(repository).delayedOnboardingDao()
        // prepare runs before the update is built, so whatever it changes on the entity is part of
        // what the DAO receives.
        entity.prepare()
        val source = dao.updateDelayedOnboarding(entity) as CompletableSource
        val next = invokeCount + 97
        invokeParity = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return source
    }

    private companion object {
        /**
         * Shared by every instance. Each method writes one counter from the other, modulo 128.
         */
        private var invokeCount: Int = 1
        private var invokeParity: Int = 0
    }
}
