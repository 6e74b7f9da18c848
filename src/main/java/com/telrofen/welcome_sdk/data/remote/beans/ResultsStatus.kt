package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Status of one check in the onboarding results.
 */
enum class ResultsStatus {
    OK,
    WARN,
    FAIL,
    MANUAL,
    UNKNOWN
}
