package com.telrofen.welcome_sdk.ui.permission_onboarding.event

/** What the user does on the permission onboarding screens. */
sealed interface PermissionOnboardingEvent {
    data object OnIntroAllowPermissionClicked : PermissionOnboardingEvent
    data object OnIntroLearnMoreClicked : PermissionOnboardingEvent
}
