package com.telrofen.welcome_sdk.data.remote

/**
 * The state of a network call that a flow emits: loading, then its mapped result or its error.
 */
sealed class NetworkCallState<out T> {
    object Loading : NetworkCallState<Nothing>()
    class Success<T>(val data: T) : NetworkCallState<T>()
    class Error<T>(val exception: Exception) : NetworkCallState<T>()
}
