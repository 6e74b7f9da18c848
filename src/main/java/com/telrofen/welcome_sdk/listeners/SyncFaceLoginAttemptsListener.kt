package com.telrofen.welcome_sdk.listeners

/** Told how far the sync of stored face login attempts has got, in percent. */
interface SyncFaceLoginAttemptsListener {
    fun onSyncProgressUpdate(progress: Int)
}
