package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface FlowModulesDao {
    @Insert
    fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable

    @Query("SELECT moduleId FROM flow_modules WHERE flowConfigId = :flowConfigId AND moduleName = :moduleName")
    fun getModuleIdByConfigId(flowConfigId: Long, moduleName: String): Maybe<Long>
}
