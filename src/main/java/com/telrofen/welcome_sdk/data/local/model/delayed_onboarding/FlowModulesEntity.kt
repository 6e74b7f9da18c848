package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Links a stored module row (moduleId in the table of moduleName) to its flow config, at its place in the flow. */
@Entity(tableName = "flow_modules")
data class FlowModulesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val flowConfigId: Long,
    val moduleName: String,
    val moduleId: Long,
    val sortOrder: Int
)
