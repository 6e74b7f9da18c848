package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * A selfie scan of a delayed onboarding, fields named as its repository sets them: base64 is the
 * saved selfie's file, moveNext whether the scan is completed, moveInterrupt whether its result is in.
 */
@Entity(tableName = "selfie_scan")
data class SelfieScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val base64: String?,
    val fallbackMap: Map<String, Float>?,
    val captureType: CaptureType,
    val moveNext: Boolean,
    val moveInterrupt: Boolean
) {
    /** The same columns under the names SelfieScanDao_Impl reads them by. */
    val filePath: String? get() = base64
    val scores: Map<String, Float>? get() = fallbackMap
    val uploaded: Boolean get() = moveNext
    val isProcessed: Boolean get() = moveInterrupt

    companion object {
        /** Accessor as the generated DAO code calls it (by number: methodId + checkId, 0 for uploaded). */
        @JvmStatic
        fun isUploaded(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as SelfieScanEntity).uploaded
    }
}
