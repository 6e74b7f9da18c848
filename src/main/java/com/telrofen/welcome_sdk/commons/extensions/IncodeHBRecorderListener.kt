package com.telrofen.welcome_sdk.commons.extensions

import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.RecordModule
import timber.log.Timber

/** Tells [VideoRecordingStatus] how the recorder fares with a module's screen recording. */
class IncodeHBRecorderListener(
    private val repository: IncodeWelcomeRepository,
    private val module: RecordModule
) : HBRecorderListener {

    // The manager tells of the start itself, once the recorder is set up.
    override fun HBRecorderOnStart() {
    }

    override fun HBRecorderOnComplete() {
        VideoRecordingStatus.notify(VideoRecordingEvent.VideoRecordingCompleted(module, module.getFile(repository)))
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        Timber.e("%s %d %s", module, errorCode, reason)
        VideoRecordingStatus.notify(VideoRecordingEvent.VideoRecordingFailed(module, errorCode, reason))
    }

    override fun HBRecorderOnPause() {
    }

    override fun HBRecorderOnResume() {
    }
}
