package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The flow a delayed onboarding follows; its modules are linked to it in flow_modules. */
@Entity(tableName = "flow_config")
data class FlowConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val flowId: String? = null
)
