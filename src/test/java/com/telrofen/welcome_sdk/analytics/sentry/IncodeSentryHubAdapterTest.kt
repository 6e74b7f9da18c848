/*
 * Initialises IncodeSentry with a DSN that points at a MockWebServer. It then captures a message
 * through IncodeSentryHubAdapter.instance and reads the envelope the server receives.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hub that Sentry's integrations get reaches the SDK's own client, which reports to the SDK's Sentry project. */
class IncodeSentryHubAdapterTest {

    @Test
    fun messageCapturedThroughTheHubReachesTheSdksSentryServer() {
        val server = MockWebServer()
        server.enqueue(MockResponse())
        server.start()
        try {
            IncodeSentry.init(SentryOptions().apply { dsn = "http://key@${server.hostName}:${server.port}/7" })

            IncodeSentryHubAdapter.instance.captureMessage("selfie upload failed", SentryLevel.WARNING)
            // flush blocks for up to 5000 ms so the queued envelope is sent before takeRequest
            // starts waiting.
            IncodeSentryHubAdapter.instance.flush(5000)

            // takeRequest returns null if no request arrives within 5 seconds, and the !! then
            // fails the test.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/api/7/envelope/", request.path)
            // The envelope body arrives gzip-compressed, so it is unzipped before the text search.
            val body = GZIPInputStream(request.body.inputStream()).bufferedReader().readText()
            assertTrue(body.contains("selfie upload failed"))
        } finally {
            // Re-initialising with disabled options in finally keeps the global client from
            // pointing at the shut-down server in later tests.
            IncodeSentry.init(SentryOptions().apply { isEnabled = false })
            server.shutdown()
        }
    }
}
