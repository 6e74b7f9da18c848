package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface FlowConfigDao {
    /** The flow config of a delayed onboarding entry (the id the onboarding handler keeps). */
    @Query("SELECT flowConfigId FROM delayed_onboarding WHERE id = :id")
    fun getFlowConfigId(id: Long): Single<Long>

    @Insert
    fun insert(flowConfig: FlowConfigEntity): Single<Long>

    @Query("DELETE FROM flow_config")
    fun deleteAll(): Completable
}
