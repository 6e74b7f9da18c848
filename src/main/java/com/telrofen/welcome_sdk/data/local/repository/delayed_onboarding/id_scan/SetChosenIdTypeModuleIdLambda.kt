/*
 * Given a config id, asks the flow modules DAO for the module id stored under the ID scan module
 * table name. The DAO's MaybeSource is returned directly.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.MaybeSource

internal class SetChosenIdTypeModuleIdLambda(
    private val database: DelayedOnboardingDatabase,
) : (Long) -> MaybeSource<out Long> {

    override fun invoke(configId: Long): MaybeSource<out Long> {
        return database.flowModulesDao().getModuleIdByConfigId(
            configId, ModuleTypeTables.ID_SCAN.tableName
        )
    }
}
