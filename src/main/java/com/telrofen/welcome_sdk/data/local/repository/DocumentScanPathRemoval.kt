/*
 * Turns a stored document scan into a completable DAO update that saves the record again with its
 * path cleared.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.CompletableSource

internal class DocumentScanPathRemoval(private val repository: DelayedOnboardingRepository) : Function1<DocumentScanEntity, CompletableSource> {
    override fun invoke(entity: DocumentScanEntity): CompletableSource {
        // copy builds a new entity, so the instance passed in keeps its path.
        return repository.localStorage.documentScanDao().update(entity.copy(path = null))
    }
}
