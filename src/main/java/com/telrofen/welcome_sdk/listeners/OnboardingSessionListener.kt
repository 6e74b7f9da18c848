package com.telrofen.welcome_sdk.listeners

/** Told when an onboarding session has been created, has failed or was cancelled by the user. */
interface OnboardingSessionListener {
    fun onOnboardingSessionCreated(token: String, interviewId: String?, region: String)

    fun onError(error: Throwable)

    fun onUserCancelled()
}
