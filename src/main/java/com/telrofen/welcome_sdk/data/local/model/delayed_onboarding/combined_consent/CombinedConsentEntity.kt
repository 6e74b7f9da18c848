/*
 * Room row of the combined_consent table; every column has a default, and the id of 0 lets Room
 * generate the key on insert.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "combined_consent")
data class CombinedConsentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val idType: String? = null,
    val documentValue: String? = null,
    val isWelcomeSdk: Boolean = false,
    val isFilled: Boolean = false
)
