/*
 * Exposes the repository's ID scan cleanup as a function object that takes a list of entities and
 * returns the repository's completable.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity

import io.reactivex.CompletableSource

internal class SyncedIdScanCleanup(private val repository: DelayedOnboardingRepository) : Function1<List<IdScanEntity>, CompletableSource> {
    override fun invoke(entities: List<IdScanEntity>): CompletableSource {
        return repository.cleanupIdScans(entities)
    }
}
