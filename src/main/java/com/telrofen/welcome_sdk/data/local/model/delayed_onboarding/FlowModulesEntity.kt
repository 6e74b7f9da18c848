package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Links a stored module row (moduleConfigId in the table named by moduleDiscriminator) to its flow config, at its place in the flow. */
@Entity(tableName = "flow_modules")
data class FlowModulesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val flowConfigId: Long,
    val moduleDiscriminator: String,
    val moduleConfigId: Long,
    val orderInFlow: Int
) {
    /** The place in the flow, as FlowModulesComparator reads it. */
    val sortOrder: Int get() = orderInFlow
}
