package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * A response that only tells whether the call succeeded.
 */
class ResponseSuccess(private val success: Boolean) {
    fun isSuccess(): Boolean = success

    /** A reply without a "success" field counts as success: the call itself went through. */
    companion object : ResponseMapper<ResponseSuccess> {
        override fun map(body: ResponseBody): ResponseSuccess {
            val text = body.string()
            return ResponseSuccess(text.isBlank() || JSONObject(text).optBoolean("success", true))
        }
    }
}
