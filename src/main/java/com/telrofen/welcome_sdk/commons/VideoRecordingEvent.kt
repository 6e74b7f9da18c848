package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.RecordModule
import java.io.File

/** What happens to a module's screen recording, as [VideoRecordingStatus] tells it. */
sealed class VideoRecordingEvent {
    data class VideoRecordingStarted(val module: RecordModule) : VideoRecordingEvent()

    /** The recorder closed the recording's file. */
    data class VideoRecordingCompleted(val module: RecordModule, val file: File) : VideoRecordingEvent()

    data class VideoRecordingFailed(val module: RecordModule, val errorCode: Int, val reason: String?) : VideoRecordingEvent()

    data class VideoUploadCompleted(val module: RecordModule, val recordingId: String) : VideoRecordingEvent()

    data class VideoUploadFailed(val module: RecordModule) : VideoRecordingEvent()
}
