package com.telrofen.welcome_sdk

/** A validation module named in a session's configuration, kept with a delayed onboarding's session. */
data class OnboardingValidationModule(val name: String)
