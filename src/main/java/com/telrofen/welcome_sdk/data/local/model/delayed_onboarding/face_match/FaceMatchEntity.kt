package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A face match step of a delayed onboarding; it is run against the server when the onboarding syncs. */
@Entity(tableName = "face_match")
data class FaceMatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    var isCompleted: Boolean = false,
    val isSynced: Boolean = false,
    val imageType: String? = null
) {
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        /** As the repository calls it once the match result is saved: the entity marked synced. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as FaceMatchEntity).copy(isSynced = true)
    }
}
