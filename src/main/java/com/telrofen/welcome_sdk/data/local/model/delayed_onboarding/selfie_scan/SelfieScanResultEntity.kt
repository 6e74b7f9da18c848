package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Result of a stored selfie scan; names as SelfieScanResultDao_Impl binds them: timestamp holds the
 * selfie scan id, isSuccess whether the face was live, imagePath the status, result the error.
 */
@Entity(tableName = "selfie_scan_result")
data class SelfieScanResultEntity(
    val timestamp: Long,
    val isSuccess: Boolean,
    val imagePath: String?,
    val result: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
