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
    val uploaded: Boolean,
    val isProcessed: Boolean
) {
    companion object {
        /** Accessor as the generated DAO code calls it (by number: methodId + checkId, 0 for uploaded). */
        @JvmStatic
        fun isUploaded(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as SelfieScanEntity).uploaded
    }
}
