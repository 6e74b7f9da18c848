package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "process_id_result")
data class ProcessIdResultEntity(
    val processIdId: Long,
    val ocrData: String?,
    val extendedOcrData: String?,
    val resultCode: String,
    val error: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
