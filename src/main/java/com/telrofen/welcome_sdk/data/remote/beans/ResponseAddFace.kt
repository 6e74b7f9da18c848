package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Outcome of adding the selfie: its liveness score and checks, or the error.
 */
class ResponseAddFace(
    val confidence: Double,
    private val bright: Boolean,
    val error: Throwable?
) {
    constructor(error: Throwable) : this(0.0, true, error)

    fun hasError(): Boolean = error != null

    fun isBright(): Boolean = bright
}
