/*
 * Result of a combined consent step: a required code, an optional error, and an id Room generates
 * on insert.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "combined_consent_result")
data class CombinedConsentResultEntity(
    val resultCode: String,
    val error: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
