package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A response that only tells whether the call succeeded.
 */
class ResponseSuccess(private val success: Boolean) {
    fun isSuccess(): Boolean = success
}
