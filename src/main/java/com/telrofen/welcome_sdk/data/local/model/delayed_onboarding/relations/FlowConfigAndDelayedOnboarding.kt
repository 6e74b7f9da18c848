/*
 * Pairs a flow configuration with its delayed onboarding entity, both non-null, giving data-class
 * equality, copy and toString.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity

internal data class FlowConfigAndDelayedOnboarding(
    val flowConfig: FlowConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity
)
