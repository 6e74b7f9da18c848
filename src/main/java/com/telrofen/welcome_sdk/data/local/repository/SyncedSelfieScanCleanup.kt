/*
 * Exposes the repository's selfie scan cleanup as a function object; the whole list is forwarded
 * unchanged, and the repository's completable is returned.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity

import io.reactivex.CompletableSource

internal class SyncedSelfieScanCleanup(private val repository: DelayedOnboardingRepository) : Function1<List<SelfieScanEntity>, CompletableSource> {
    override fun invoke(entities: List<SelfieScanEntity>): CompletableSource {
        return repository.cleanupSelfieScans(entities)
    }
}
