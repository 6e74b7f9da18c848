package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Result of a stored process-id step, under the accessor names of ProcessIdResultDao_Impl: cameraFacing
 * holds the process id row, configMap the OCR data, resultMap the extended OCR data, column 5 (through
 * dispatch) the result code and maskThreshold the error.
 */
@Entity(tableName = "process_id_result")
data class ProcessIdResultEntity(
    val cameraFacing: Long,
    val configMap: Map<String, String?>?,
    val resultMap: Map<String, String?>?,
    val resultCode: String,
    val maskThreshold: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    companion object {
        /** Accessor by number, as the generated DAO code calls it: the number is methodId + checkId. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as ProcessIdResultEntity).resultCode
    }
}
