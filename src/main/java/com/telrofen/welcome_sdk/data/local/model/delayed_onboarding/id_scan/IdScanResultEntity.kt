package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Result of a stored ID scan, in the column order and under the accessor names of IdScanResultDao_Impl
 * (columns 6 and 10 through dispatch). The constructor takes them in the order IdScanModuleRepository
 * passes them: scan id, step, success, readable, front photo, back photo, faces count, id type,
 * status, fail reason, classifier warning.
 */
@Entity(tableName = "id_scan_result")
data class IdScanResultEntity(
    val timestamp: Long,
    val cameraFacing: String?,
    val isFrontCaptured: Boolean,
    val isBackCaptured: Boolean,
    val frontFacePhoto: String?,
    val documentType: String?,
    val recognitionThreshold: Int,
    val maskThreshold: String?,
    val status: String?,
    val localizationLanguage: String?,
    val idBlurThreshold: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    companion object {
        /** Accessor by number, as the generated DAO code calls it: the number is methodId + checkId. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val entity = args[0] as IdScanResultEntity
            return if (methodId + checkId == 0) entity.frontFacePhoto else entity.status
        }
    }
}
