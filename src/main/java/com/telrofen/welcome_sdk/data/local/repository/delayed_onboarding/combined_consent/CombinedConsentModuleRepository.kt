/*
 * Keeps a delayed onboarding flow's combined consent module in the local database, with RxJava
 * types that do their database work when subscribed. Creating an entry inserts an empty consent
 * row, then links it to the flow config and the module type through a flow modules row. Completing
 * the consent and recording its result each load an existing consent row and write back an updated
 * copy.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.combined_consent

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent.CombinedConsentEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent.CombinedConsentResultEntity
import com.telrofen.welcome_sdk.results.CombinedConsentResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CombinedConsentModuleRepository @Inject constructor(
    val database: DelayedOnboardingDatabase
) {

    fun getCombinedConsent(combinedConsentId: Long) =
        database.combinedConsentDao().getCombinedConsentById(combinedConsentId)

    fun createEmptyCombinedConsentEntry(flowConfigId: Long, orderInFlow: Int): Completable {
        // The value this insert emits becomes the consent id stored in the flow modules row below.
        val combinedConsentIdS = database.combinedConsentDao().insertCombinedConsent(
            CombinedConsentEntity()
        )
        val moduleIdS = moduleTypeName(ModuleTypeTables.COMBINED.moduleName)
        val flowConfigIdS = database.flowConfigDao().getFlowConfigId(flowConfigId)
        // zip waits for all three lookups, and if any of them fails, no flow modules row is saved
        // and the Completable fails.
        return Single.zip(combinedConsentIdS, moduleIdS, flowConfigIdS, { f: Long, s: String, t: Long -> Triple(f, s, t) })
            .flatMapCompletable {
                // id 0 lets the database assign a new one
                val flowModulesEntity = FlowModulesEntity(0L, it.third, it.second, it.first, orderInFlow)
                saveFlowModules(flowModulesEntity)
            }
    }

    /**
     * The consent is found through the flow modules row saved for this config under the combined
     * module name. If that row or the consent is missing, the Maybe chain completes empty and
     * nothing is updated.
     */
    fun markCombinedConsentCompleted(flowConfigId: Long, combinedConsentEntity: CombinedConsentEntity) = database.flowConfigDao()
        .getFlowConfigId(flowConfigId)
        .flatMapMaybe { flowConfigId ->
            database.flowModulesDao().getModuleIdByConfigId(flowConfigId, ModuleTypeTables.COMBINED.moduleName)
        }.flatMap { combinedConsentId ->
            database.combinedConsentDao().getCombinedConsentById(combinedConsentId)
        }.flatMapCompletable { combinedConsent ->
            database.combinedConsentDao().update(
                combinedConsent.copy(
                    idType = combinedConsentEntity.idType,
                    documentValue = combinedConsentEntity.documentValue,
                    isWelcomeSdk = true
                )
            )
        }

    fun setCombinedConsentResult(
        combinedConsentResult: CombinedConsentResult, combinedConsentId:
        Long
    ): Completable {
        // The result row stores the result code's name and the error's string form, and the
        // consent is marked filled only after this insert succeeds.
        return database.combinedConsentResultDao()
            .insertCombinedConsentResult(
                CombinedConsentResultEntity(
                    combinedConsentResult.resultCode.name,
                    combinedConsentResult.error.toString()
                )
            )
            .flatMapCompletable {
                // If no consent has this id, the lookup completes empty and the consent stays
                // unfilled.
                database.combinedConsentDao().getCombinedConsentById(combinedConsentId)
                    .flatMapCompletable { combinedConsent ->
                        database.combinedConsentDao().update(
                            combinedConsent.copy(
                                isFilled = true
                            )
                        )
                    }
            }
    }

    private fun moduleTypeName(moduleName: String) =
        database.moduleTypeDao().getModuleTypeName(moduleName).toSingle()

    private fun saveFlowModules(flowModulesEntity: FlowModulesEntity) =
        database.flowModulesDao().setFlowModules(flowModulesEntity)
}
