package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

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

    companion object : ResponseMapper<ResponseAddFace> {
        override fun map(body: ResponseBody): ResponseAddFace {
            val json = JSONObject(body.string())
            return ResponseAddFace(json.optDouble("confidence", 0.0), json.optBoolean("isBright", true), null)
        }
    }
}
