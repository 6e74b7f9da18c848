package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.OnboardingValidationModule

/** The session a delayed onboarding runs in (columns in SessionConfigDao_Impl's order). */
@Entity(tableName = "session_config")
data class SessionConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val token: String?,
    val interviewId: String?,
    val modules: List<OnboardingValidationModule>?,
    val region: String?,
    val commonConfig: String?,
    val spoofThreshold: String?,
    val recognitionThreshold: String?,
    val maskThreshold: String?,
    val externalId: String?
) {
    /** The columns under the names SessionConfigDao_Impl reads them by. */
    fun values(): Long = id
    val cameraFacing: String? get() = token
    fun CameraFacing(): String? = region
    fun CommonConfig(): String? = commonConfig
    fun valueOf(): String? = externalId

    companion object {
        /** Accessor by number, as the generated DAO code calls it: 0 is interviewId, 1 the modules. */
        @JvmStatic
        fun values(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val entity = args[0] as SessionConfigEntity
            return if (methodId + checkId == 0) entity.interviewId else entity.modules
        }
    }
}
