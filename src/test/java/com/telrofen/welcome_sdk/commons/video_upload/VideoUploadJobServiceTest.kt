/*
 * Schedules a VideoUploadJobService job, runs it by hand and has the local server refuse the
 * upload-address request with 401. It then checks the failure event, that the job finished, and
 * that the service's upload map is empty. The repository built against the server is put into the
 * SDK's Koin container so the service resolves that one. The outcome arrives on the main looper,
 * so the test idles the looper in a loop until the job reports finished.
 */
package com.telrofen.welcome_sdk.commons.video_upload

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.RecordModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The upload job as the scheduler runs it, against a local server. A granted upload address can't be read
 * (the response bean's keys are hidden), so the job is followed up to the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class VideoUploadJobServiceTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; tearDown shuts
     * it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun reportsTheFailureWhenTheServerRefusesAnUploadAddress() {
        server.start()
        // Only one response is queued; requestCount later confirms no second request was made.
        server.enqueue(MockResponse().setResponseCode(401))
        val app = RuntimeEnvironment.getApplication()
        // The SDK is built with the server as its API base before the repository is made.
        IncodeWelcome.Builder(app, server.url("/").toString(), "test-key").build()
        val repository = PlainRepositoryGraph.repository(app, app.getSharedPreferences("upload-test", Context.MODE_PRIVATE), null)
        // allowOverride replaces any existing IncodeWelcomeRepository definition, so the service
        // gets this repository.
        IncodeKoin.getKoinApplication()!!.koin.loadModules(listOf(module { single<IncodeWelcomeRepository> { repository } }), allowOverride = true)
        // Subscribes before the job starts so the failure event is caught.
        val events = VideoRecordingStatus.observe().test()

        // start only schedules the job with JobScheduler; nothing runs until onStartJob is called
        // below.
        VideoUploadJobService.start(app, RecordModule.SELFIE, "session-1")
        // single() requires exactly one pending job, so start scheduled exactly once.
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        // setupService creates the service and calls onCreate, as the system would.
        val service = Robolectric.setupService(VideoUploadJobService::class.java)
        // The parameters carry the scheduled job's id and extras, which is how the module and the
        // session token given to start reach the job.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))

        // The outcome comes back to the main thread, where the job is finished right after the event is sent.
        val deadline = System.currentTimeMillis() + 5000
        // Sleeps briefly so background work can progress, then runs what it posted to the main
        // looper; the loop gives up after 5 seconds.
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shadowOf(service).isJobFinished)
        // assertValue requires exactly one event: the failure for SELFIE.
        events.assertValue(VideoRecordingEvent.VideoUploadFailed(RecordModule.SELFIE))
        // The private uploads field is read by reflection; an empty map means nothing is left
        // tracked after the failure.
        val uploads = VideoUploadJobService::class.java.getDeclaredField("uploads").apply { isAccessible = true }
        assertTrue((uploads.get(service) as Map<*, *>).isEmpty())
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/omni/session-recording/upload-url", request.path)
        // The session token passed to start is sent as the X-Session-Token header.
        assertEquals("session-1", request.getHeader("X-Session-Token"))
        // Exactly one request was made: nothing more is sent after the refusal.
        assertEquals(1, server.requestCount)
    }
}
