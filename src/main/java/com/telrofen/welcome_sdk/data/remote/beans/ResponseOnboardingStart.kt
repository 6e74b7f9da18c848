/*
 * Parses the reply that opens an onboarding session into its token, interview id and optional
 * session token.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The session a started (or resumed) onboarding runs in.
 */
class ResponseOnboardingStart(
    val token: String,
    val interviewId: String,
    val sessionToken: String? = null
) {

    companion object : ResponseMapper<ResponseOnboardingStart> {
        override fun map(body: ResponseBody): ResponseOnboardingStart {
            val json = JSONObject(body.string())
            // optString gives an empty string for a missing key, which ifEmpty turns into null, so
            // absent and empty session tokens look alike.
            return ResponseOnboardingStart(
                json.optString("token"), json.optString("interviewId"), json.optString("sessionToken").ifEmpty { null }
            )
        }
    }
}
