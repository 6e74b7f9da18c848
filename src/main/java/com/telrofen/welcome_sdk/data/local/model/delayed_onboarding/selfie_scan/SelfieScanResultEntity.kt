package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selfie_scan_result")
data class SelfieScanResultEntity(
    val selfieScanId: Long,
    val isLive: Boolean,
    val status: String,
    val error: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
