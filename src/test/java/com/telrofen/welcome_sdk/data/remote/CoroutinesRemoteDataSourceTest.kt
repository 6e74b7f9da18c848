/*
 * Points the coroutine data source's networkService at a fresh MockWebServer via the built SDK's
 * apiUrl, then collects whole flows and checks the emitted states and the recorded request. Each
 * test queues one response before the call, and the server is shut down after each test.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit

/** The document calls of the coroutine data source against a loopback server given as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner::class)
class CoroutinesRemoteDataSourceTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        val sdk = IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), server.url("/").toString(), "key").build()
        // Assigned on the data source object itself, so the service is replaced for every later
        // caller in the same process.
        CoroutinesRemoteDataSource.networkService =
            Retrofit.Builder().baseUrl(sdk.apiUrl).build().create(NetworkService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun fetchesTheSignedDocumentsWithTheSessionToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"documents":[{"id":"d1"}]}"""))

        // toList collects until the flow completes, so states holds every emitted state in order:
        // Loading first, then the result.
        val states = CoroutinesRemoteDataSource.getSignedDocuments("session-1").toList()

        assertSame(NetworkCallState.Loading, states[0])
        assertEquals("d1", (states[1] as NetworkCallState.Success).data.documents.single().getString("id"))
        // takeRequest returns the request the server received, so path and header can be checked
        // after the flow has ended.
        val request = server.takeRequest()
        assertEquals("/omni/documents/signed", request.path)
        assertEquals("session-1", request.getHeader(NetworkService.TOKEN_HEADER))
    }

    @Test
    fun aRefusedCallEndsInAnErrorState() = runBlocking {
        // A 500 reply; the last state must be an Error wrapping Retrofit's HttpException, whatever
        // came before it.
        server.enqueue(MockResponse().setResponseCode(500))

        val states = CoroutinesRemoteDataSource.getUnsignedDocuments("session-1").toList()

        assertTrue((states.last() as NetworkCallState.Error).exception is HttpException)
    }
}
