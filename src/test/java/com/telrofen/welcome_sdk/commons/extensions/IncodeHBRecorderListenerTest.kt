/*
 * Checks that IncodeHBRecorderListener's completion callback announces a finished recording
 * through VideoRecordingStatus. The event names the module and a file in the repository's images
 * directory.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph
import com.telrofen.welcome_sdk.modules.RecordModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IncodeHBRecorderListenerTest {

    @Test
    fun reportsTheFinishedRecordingWithTheFileTheUploadSends() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK is built before the repository is made from the same application.
        IncodeWelcome.Builder(app, "http://localhost/", "test-key").build()
        val repository = PlainRepositoryGraph.repository(app, app.getSharedPreferences("recorder-test", Context.MODE_PRIVATE), null)
        // Subscribes before the callback fires so the event is captured.
        val events = VideoRecordingStatus.observe().test()

        // HBRecorderOnComplete is called directly, as the recorder calls it when it finishes.
        IncodeHBRecorderListener(repository, RecordModule.ID).HBRecorderOnComplete()

        // The expected event is for the RecordModule.ID module, with idScreenRecording.mp4 under
        // imagesDirectory.
        events.assertValue(VideoRecordingEvent.VideoRecordingCompleted(RecordModule.ID,
                File(repository.imagesDirectory, "idScreenRecording.mp4")))
    }
}
