/*
 * Copies an id-scan entity with its type set to the name of the configured IdScan.IdType and saves
 * it through the idScanDao. Because the class is itself a function, an instance can be applied
 * directly to an entity.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.CompletableSource

@Suppress("unused")
internal class SetChosenIdTypeUpdater(
    private val database: DelayedOnboardingDatabase,
    private val type: IdScan.IdType
) : (IdScanEntity) -> CompletableSource {

    /**
     * Passes the entity straight on, so calling the instance and calling updateEntity behave the
     * same.
     */
    override fun invoke(model: IdScanEntity): CompletableSource {
        return updateEntity(model)
    }

    private fun updateEntity(model: IdScanEntity): CompletableSource {
        // Only the chosen id type changes; all other fields keep their values
        val updatedModel = model.copy(
            type = type.name
        )
        // The DAO's update result is cast rather than converted, so its runtime type must already
        // implement CompletableSource.
        return database.idScanDao().update(updatedModel) as CompletableSource
    }
}
