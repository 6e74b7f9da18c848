package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Flag names as ProcessIdDao_Impl reads them. */
@Entity(tableName = "process_id")
data class ProcessIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val isFirstFlag: Boolean,
    val isSecondFlag: Boolean
)
