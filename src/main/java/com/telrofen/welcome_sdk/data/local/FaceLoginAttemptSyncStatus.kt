package com.telrofen.welcome_sdk.data.local

/** Where a stored face login attempt stands in its sync to the backend. */
enum class FaceLoginAttemptSyncStatus {
    PENDING,
    IN_PROGRESS,
    FAILED,
    SUCCESS,
    SYNCED,
    NOT_APPLICABLE
}
