/*
 * Adapts the repository's document scan cleanup to a function type, so it can be passed wherever a
 * list-to-completable function is expected.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.CompletableSource

internal class SyncedDocumentScanCleanup(private val repository: DelayedOnboardingRepository) : Function1<List<DocumentScanEntity>, CompletableSource> {
    override fun invoke(entities: List<DocumentScanEntity>): CompletableSource {
        return repository.cleanupDocumentScans(entities)
    }
}
