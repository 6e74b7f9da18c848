package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "id_scan_result")
data class IdScanResultEntity(
    val idScanId: Long,
    val step: String,
    val success: Boolean,
    val readable: Boolean,
    val frontFacePhoto: String,
    val backFacePhoto: String,
    val facesCount: Int,
    val idType: String,
    val status: String,
    val failReason: String?,
    val classifierWarning: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
