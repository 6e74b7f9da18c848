package com.telrofen.welcome_sdk.ui.camera.videostreaming

/**
 * The video session's recording control, as the OpenTok publisher drives it: IncodeWelcome hands
 * out whichever manager the running session set.
 */
interface VideoStreamingManager {
    fun startOpenTokStreamRecording(videoRecordingId: String)

    fun stopOpenTokStreamRecording(videoRecordingId: String)

    fun generateSessionRecordingDownloadUrl(type: String)
}
