package com.telrofen.welcome_sdk.commons

import android.content.Context
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager

/** Ties an OpenTok publisher to the video session's [VideoStreamingManager] (di/IncodeCoreModuleKt). */
internal class OpenTokBinder(
    private val context: Context,
    private val videoStreamingManager: VideoStreamingManager
)
