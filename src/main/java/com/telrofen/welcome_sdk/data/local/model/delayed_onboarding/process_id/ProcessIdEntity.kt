package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The process-id step of a delayed onboarding: whether it was completed, and whether its result was synced. */
@Entity(tableName = "process_id")
data class ProcessIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var isCompleted: Boolean,
    val isSynced: Boolean
) {
    /** The same flags under the names ProcessIdDao_Impl reads them by. */
    val isFirstFlag: Boolean get() = isCompleted
    val isSecondFlag: Boolean get() = isSynced

    companion object {
        /** The entity once its result is saved. */
        @JvmStatic
        fun copyWithResult(entity: ProcessIdEntity): ProcessIdEntity = entity.copy(isSynced = true)
    }
}
