package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity

import io.reactivex.CompletableSource

/**
 * An ID scan has two image paths; both are nulled in a single update.
 */
internal class IdScanPathRemoval(private val repository: DelayedOnboardingRepository) : Function1<IdScanEntity, CompletableSource> {
    override fun invoke(entity: IdScanEntity): CompletableSource {
        // Both stored image paths are cleared once the files are gone
        return repository.localStorage.idScanDao().update(entity.copy(absoluteImagePath = null, backAbsoluteImagePath = null))
    }
}
