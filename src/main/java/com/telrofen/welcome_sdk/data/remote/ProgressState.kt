package com.telrofen.welcome_sdk.data.remote

/**
 * Download progress of request [id], in percent.
 */
data class ProgressState(val id: Int, val progress: Int)
