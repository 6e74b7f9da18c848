/*
 * Wraps each backend call in a cold Flow of NetworkCallState that emits Loading and then one
 * Success or Error, turning thrown exceptions into Error instead of propagating them. Every public
 * call passes through withValidToken, which either uses the caller's token or first resumes the
 * onboarding with the locally stored token to get a session token. The tokens returned by that
 * resume are written back to OnboardingLocalDataSource before the real request runs.
 * networkService must be assigned before any flow is collected.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

object CoroutinesRemoteDataSource {

    /**
     * Shared by every request; until it is assigned, each access throws inside the try blocks
     * below, so collectors receive an Error rather than a crash.
     */
    @JvmStatic
    lateinit var networkService: NetworkService

    // Accessors of networkService as the flow bodies call them; the keys are not used.
    @JvmStatic
    fun dispatch(args: Array<*>, key: Int, check: Int, seed: Int): Any? = networkService

    @JvmStatic
    fun resolve(args: Array<*>, key: Int, check: Int, seed: Int): Any? = networkService

    /**
     * The returned flow is cold, so the whole sequence, including any onboarding resume, repeats
     * on every collection.
     */
    private fun <T> withValidToken(
        token: String?,
        function: suspend (token: String) -> Flow<NetworkCallState<T>>
    ): Flow<NetworkCallState<T>> = flow {
        // Loading is always the first emission, whichever branch follows.
        emit(NetworkCallState.Loading)
        // Both null and blank count as missing; for example, an empty or whitespace-only token
        // takes the fallback, while a token such as "abc" goes straight to the request.
        if (token.isNullOrBlank()) {
            // No token given: resume the onboarding with the stored value to obtain one
            val savedToken = OnboardingLocalDataSource.getToken()
            // With no stored token either, the collector gets Loading followed by a single Error.
            if (!savedToken.isNullOrBlank()) {
                val json = JSONObject().apply {
                    putOpt("", savedToken)
                }
                val body =  (json.toString()).toRequestBody(("").toMediaType())
                // resumeOnboarding emits exactly one state, so first() receives that state and
                // lets the inner flow finish.
                val state = resumeOnboarding(body).first()
                if (state is NetworkCallState.Success) {
                    val sessionToken = state.data.sessionToken
                    val newToken = state.data.token
                    // A null token in the response leaves the previously stored token in place.
                    if (newToken != null) {
                        OnboardingLocalDataSource.setToken(newToken)
                    }
                    // The request only runs with a non-blank session token, which is stored before
                    // it is used.
                    if (!sessionToken.isNullOrBlank()) {
                        OnboardingLocalDataSource.setSessionToken(sessionToken)
                        // The collector sees the request's own states after the Loading emitted
                        // above.
                        emitAll(function(sessionToken))
                    } else {
                        emit(NetworkCallState.Error(Exception("")))
                    }
                } else {
                    emit(NetworkCallState.Error(Exception("")))
                }
            } else {
                emit(NetworkCallState.Error(Exception("")))
            }
        } else {
            // The caller's token is passed through unchanged and nothing is written to local
            // storage.
            emitAll(function(token))
        }
    }

    /**
     * Any exception from the call or from the mapping becomes an Error state, so withValidToken
     * only has to test for Success.
     */
    private suspend fun resumeOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> = flow {
        // Each request below follows this pattern: call the service, convert the raw response with
        // the type's map, log it, and wrap the result.
        val state: NetworkCallState<ResponseOnboardingStart> = try {
            val response = networkService.startOnboarding(body)
            val mappedResponse = ResponseOnboardingStart.map(response)
            Timber.d("", mappedResponse)
            NetworkCallState.Success(mappedResponse)
        } catch (exception: Exception) {
            Timber.e(exception)
            NetworkCallState.Error(exception)
        }
        emit(state)
    }

    /**
     * Emits Loading, then the mapped signed-document list or an Error.
     */
    @JvmStatic
    fun getSignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> = withValidToken(token) { validToken ->
        flow {
            val state: NetworkCallState<ResponseDocuments> = try {
                val response = networkService.getSignedDocuments(validToken)
                val mappedResponse = ResponseDocuments.map(response)
                Timber.d("", mappedResponse)
                NetworkCallState.Success(mappedResponse)
            } catch (exception: Exception) {
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

    /**
     * Same flow as getSignedDocuments, but it calls the service's unsigned-list endpoint.
     */
    @JvmStatic
    fun getUnsignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> = withValidToken(token) { validToken ->
        flow {
            val state: NetworkCallState<ResponseDocuments> = try {
                val response = networkService.getUnsignedDocumentList(validToken)
                val mappedResponse = ResponseDocuments.map(response)
                Timber.d("", mappedResponse)
                NetworkCallState.Success(mappedResponse)
            } catch (exception: Exception) {
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

    /**
     * The body is sent unchanged; only the token may be swapped for a session token.
     */
    @JvmStatic
    fun signDocument(
        documentToken: String?,
        body: RequestBody
    ): Flow<NetworkCallState<ResponseSignDocument>> = withValidToken(documentToken) { validToken ->
        flow {
            val state: NetworkCallState<ResponseSignDocument> = try {
                val response = networkService.signDocument(validToken, body)
                val mappedResponse = ResponseSignDocument.map(response)
                Timber.d("", mappedResponse)
                NetworkCallState.Success(mappedResponse)
            } catch (exception: Exception) {
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

    /**
     * Uses the same token handling and response mapping as signDocument but calls the QES
     * endpoint.
     */
    @JvmStatic
    fun signDocumentWithQES(documentToken: String?, body: RequestBody): Flow<NetworkCallState<ResponseSignDocument>> = withValidToken(documentToken) { validToken ->
        flow {
            val state: NetworkCallState<ResponseSignDocument> = try {
                val response = networkService.signDocumentWithQes(validToken, body)
                val mappedResponse = ResponseSignDocument.map(response)
                Timber.d("", mappedResponse)
                NetworkCallState.Success(mappedResponse)
            } catch (exception: Exception) {
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

    /**
     * The token passes through withValidToken like the other calls, and the response is mapped to
     * ResponseDocumentUploadUrl.
     */
    @JvmStatic
    fun getUploadUrl(documentToken: String?): Flow<NetworkCallState<ResponseDocumentUploadUrl>> = withValidToken(documentToken) { validToken ->
        flow {
            val state: NetworkCallState<ResponseDocumentUploadUrl> = try {
                val response = networkService.getUploadUrl(validToken)
                val mappedResponse = ResponseDocumentUploadUrl.map(response)
                Timber.d("", mappedResponse)
                NetworkCallState.Success(mappedResponse)
            } catch (exception: Exception) {
                Timber.e(exception)
                NetworkCallState.Error(exception)
            }
            emit(state)
        }
    }

}
