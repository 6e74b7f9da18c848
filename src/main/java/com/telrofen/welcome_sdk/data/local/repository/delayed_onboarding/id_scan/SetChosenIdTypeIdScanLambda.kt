/*
 * Looks up the ID scan record for a given id through the database's ID scan DAO and returns the
 * DAO's MaybeSource to the caller's chain unchanged.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.MaybeSource

internal class SetChosenIdTypeIdScanLambda(
    private val database: DelayedOnboardingDatabase,
) : (Long) -> MaybeSource<out IdScanEntity> {

    override fun invoke(configId: Long): MaybeSource<out IdScanEntity> =
        database.idScanDao().getIdScanById(configId)

}
