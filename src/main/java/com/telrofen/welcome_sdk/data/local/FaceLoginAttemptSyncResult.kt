package com.telrofen.welcome_sdk.data.local

/** Outcome of the last sync of a face login attempt. */
enum class FaceLoginAttemptSyncResult {
    SUCCESS,
    FAILURE
}
