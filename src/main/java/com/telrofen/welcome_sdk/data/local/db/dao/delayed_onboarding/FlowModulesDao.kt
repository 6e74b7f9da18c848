/*
 * Room DAO linking a flow config to its modules, one row per module, keyed by flowConfigId and
 * moduleDiscriminator. Lookups complete without a value when no row has that pair.
 * getModuleIdByConfigId returns only the moduleConfigId column, and getModule returns the whole
 * row. module() is getModule with the name fixed to the document scan module's.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface FlowModulesDao {
    @Insert
    fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable

    @Query("SELECT moduleConfigId FROM flow_modules WHERE flowConfigId = :flowConfigId AND moduleDiscriminator = :moduleName")
    fun getModuleIdByConfigId(flowConfigId: Long, moduleName: String): Maybe<Long>

    @Query("SELECT * FROM flow_modules WHERE flowConfigId = :flowConfigId AND moduleDiscriminator = :moduleName")
    fun getModule(flowConfigId: Long, moduleName: String): Maybe<FlowModulesEntity>

    @Query("DELETE FROM flow_modules")
    fun deleteAll(): Completable

    /** The document scan module of a flow. */
    fun module(flowConfigId: Long): Maybe<FlowModulesEntity> =
        getModule(flowConfigId, ModuleTypeTables.DOCUMENT_SCAN.moduleName)
}
