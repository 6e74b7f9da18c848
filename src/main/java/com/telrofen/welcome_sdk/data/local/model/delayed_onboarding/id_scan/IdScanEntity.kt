package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/** Column names as IdScanDao_Impl binds them (2 and 4 through dispatch). */
@Entity(tableName = "id_scan")
data class IdScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val path: String?,
    val column3Text: String?,
    val croppedPath: String?,
    val isColumn5Set: Boolean,
    val column6Text: String?,
    val captureType: CaptureType,
    val isColumn8Set: Boolean,
    val isColumn9Set: Boolean
) {
    companion object {
        /** Accessor by number, as the generated DAO code calls it: the number is methodId + checkId. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val entity = args[0] as IdScanEntity
            return if (methodId + checkId == 0) entity.path else entity.croppedPath
        }
    }
}
