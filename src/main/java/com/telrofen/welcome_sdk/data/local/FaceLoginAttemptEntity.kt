/*
 * One Room row per face login attempt. Each row holds the capture's scores and frame size, the
 * image path, the SDK version and auth mode, and three sync fields that record where its upload
 * stands. Every field is a val, so a change means a copy, as copyWithSyncResult makes, which is
 * then written back through the DAO's update.
 */
package com.telrofen.welcome_sdk.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.modules.SelfieScan

/** One face login attempt kept on the device until it is synced (columns in FaceLoginAttemptDao_Impl's order). */
@Entity(tableName = "face_login_attempt")
data class FaceLoginAttemptEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val externalId: String?,
    val scores: Map<String, Float>?,
    val frameHeight: Int,
    val frameWidth: Int,
    val recognitionScore: Float,
    val livenessScore: Float,
    val maskScore: Float,
    val faceQualityScore: Float,
    val spoofScore: Float,
    val blurScore: Float,
    val imagePath: String?,
    val sdkVersion: String?,
    val faceAuthMode: SelfieScan.FaceAuthMode?,
    val syncStatus: FaceLoginAttemptSyncStatus?,
    val syncResult: FaceLoginAttemptSyncResult?,
    val syncError: String?
) {
    companion object {
        /** Accessor by number, as the generated DAO code calls it: the number is methodId + checkId. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val entity = args[0] as FaceLoginAttemptEntity
            // Picks a field by the sum methodId + checkId: 0 gives frameHeight, 1 frameWidth, 2
            // sdkVersion, and any other sum (negative ones included) the id. For example, methodId
            // 1 and checkId 1 give sdkVersion. args[0] must be the entity, or the cast throws.
            return when (methodId + checkId) {
                0 -> entity.frameHeight
                1 -> entity.frameWidth
                2 -> entity.sdkVersion
                else -> entity.id
            }
        }

        /**
         * Returns a new entity with only the status, result and error replaced; the passed attempt
         * is left as it was.
         */
        @JvmStatic
        fun copyWithSyncResult(
            attempt: FaceLoginAttemptEntity,
            status: FaceLoginAttemptSyncStatus,
            result: FaceLoginAttemptSyncResult,
            error: String?
        ): FaceLoginAttemptEntity = attempt.copy(syncStatus = status, syncResult = result, syncError = error)
    }
}
