package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

@Entity(tableName = "selfie_scan")
data class SelfieScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val filePath: String?,
    val scores: Map<String, Float>?,
    val captureType: CaptureType,
    val isCompleted: Boolean,
    val isProcessed: Boolean
)
