package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One onboarding run kept on the device until it is synced (columns in the order SessionConfigDao_Impl reads them). */
@Entity(tableName = "delayed_onboarding")
data class DelayedOnboardingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val sessionConfigId: Long,
    val flowConfigId: Long,
    var isCompleted: Boolean,
    val isSynced: Boolean,
    val interviewId: String?
) {
    /** Marks the onboarding completed before it is stored again. */
    fun prepare() {
        isCompleted = true
    }
}
