/*
 * Marks an existing ID scan record complete by updating a copy with isCompleted set to true,
 * keeping every other field. The DAO update is returned as a CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class SaveIdScanResponseLambda(
    private val repository: IdScanModuleRepository,
) : (IdScanEntity) -> CompletableSource {

    override fun invoke(existing: IdScanEntity): CompletableSource =
        repository.database.idScanDao().update(
            existing.copy(isCompleted = true)
        )

}
