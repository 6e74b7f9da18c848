package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single

@Dao
internal interface FlowConfigDao {
    @Query("SELECT id FROM flow_config WHERE id = :id")
    fun getFlowConfigId(id: Long): Single<Long>
}
