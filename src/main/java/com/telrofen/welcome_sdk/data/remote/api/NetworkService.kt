/*
 * Declares the onboarding and document signing calls as Retrofit suspend functions, each returning
 * the raw response body for callers to parse.
 */
package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The onboarding API called from coroutines (Retrofit); the session token goes in [TOKEN_HEADER].
 */
interface NetworkService {

    /**
     * Sends only a request body; unlike the calls below, no session token header.
     */
    @POST("omni/start")
    suspend fun startOnboarding(@Body body: RequestBody): ResponseBody

    /**
     * The token is nullable here; Retrofit leaves out a header whose value is null.
     */
    @GET("omni/documents/signed")
    suspend fun getSignedDocuments(@Header(TOKEN_HEADER) token: String?): ResponseBody

    @GET("omni/documents/unsigned")
    suspend fun getUnsignedDocuments(@Header(TOKEN_HEADER) token: String): ResponseBody

    @GET("omni/documents/unsigned")
    suspend fun getUnsignedDocumentList(@Header(TOKEN_HEADER) token: String): ResponseBody

    @POST("omni/documents/sign")
    suspend fun signDocument(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): ResponseBody

    @POST("omni/documents/sign-qes")
    suspend fun signDocumentWithQes(@Header(TOKEN_HEADER) token: String, @Body body: RequestBody): ResponseBody

    @GET("omni/documents/upload-url")
    suspend fun getUploadUrl(@Header(TOKEN_HEADER) token: String): ResponseBody

    @GET
    suspend fun generateDocumentUploadUrl(@Url uploadUrl: String): ResponseBody

    companion object {
        const val TOKEN_HEADER = "X-Session-Token"
    }
}
