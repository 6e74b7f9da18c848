package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/** An ID scan of a delayed onboarding; fields named as the repository lambdas set them, in IdScanDao_Impl's column order. */
@Entity(tableName = "id_scan")
data class IdScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val absoluteImagePath: String?,
    val logcatPrefix: String?,
    val backAbsoluteImagePath: String?,
    val blurScore: Boolean,
    val type: String?,
    val captureType: CaptureType,
    val isCompleted: Boolean,
    val hasBackSide: Boolean
) {
    /** The same columns under the names IdScanDao_Impl reads them by. */
    val column3Text: String? get() = logcatPrefix
    val isColumn5Set: Boolean get() = blurScore
    val column6Text: String? get() = type
    val isColumn8Set: Boolean get() = isCompleted
    val isColumn9Set: Boolean get() = hasBackSide

    companion object {
        /** Accessor by number, as the generated DAO code calls it: the number is methodId + checkId. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val entity = args[0] as IdScanEntity
            return if (methodId + checkId == 0) entity.absoluteImagePath else entity.backAbsoluteImagePath
        }
    }
}
