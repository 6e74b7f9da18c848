/*
 * Maps a stored selfie scan to a completable DAO update that saves the record without its base64
 * image data.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity

import io.reactivex.CompletableSource

internal class SelfieScanPathRemoval(private val repository: DelayedOnboardingRepository) : Function1<SelfieScanEntity, CompletableSource> {
    override fun invoke(entity: SelfieScanEntity): CompletableSource {
        // Only base64 is nulled; copy writes every other field back unchanged.
        return repository.localStorage.selfieScanDao().update(entity.copy(base64 = null))
    }
}
