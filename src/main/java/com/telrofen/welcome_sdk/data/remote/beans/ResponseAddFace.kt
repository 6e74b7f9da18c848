/*
 * Holds the server's verdict on an uploaded selfie, either parsed by map or built around an error;
 * with an error the score is 0.0, bright is true and every other flag is false.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Outcome of adding the selfie: its liveness score and checks, or the error.
 */
class ResponseAddFace(
    val confidence: Double,
    private val bright: Boolean,
    val error: Throwable?,
    private val faceMasked: Boolean = false,
    private val rejected: Boolean = false,
    private val obstructed: Boolean = false,
    private val unrecognized: Boolean = false,
    private val errorCode: Int = 0
) {
    constructor(error: Throwable) : this(0.0, true, error)

    fun hasError(): Boolean = error != null

    fun isBright(): Boolean = bright

    fun isRejected(): Boolean = rejected

    fun isObstructed(): Boolean = obstructed

    fun isUnrecognized(): Boolean = unrecognized

    fun getErrorCode(): Int = errorCode

    companion object : ResponseMapper<ResponseAddFace> {
        /**
         * string() consumes the body, so each body maps once; missing keys give 0.0 confidence,
         * bright true, false flags and code 0, and non-JSON text throws JSONException.
         */
        override fun map(body: ResponseBody): ResponseAddFace {
            val json = JSONObject(body.string())
            return ResponseAddFace(
                json.optDouble("confidence", 0.0), json.optBoolean("isBright", true), null,
                json.optBoolean("hasFaceMask"), json.optBoolean("isRejected"), json.optBoolean("isObstructed"),
                json.optBoolean("isUnrecognized"), json.optInt("errorCode")
            )
        }

        /** Accessor by number, as the selfie repository calls it: 0 the liveness score, 1 whether a mask covers the face. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            val response = args[0] as ResponseAddFace
            // Ids summing to zero, such as 0 and 0, give the score; any other sum, such as 1 and
            // 0, gives the mask flag; another argument type throws ClassCastException.
            return if (methodId + checkId == 0) response.confidence else response.faceMasked
        }
    }
}
