package com.telrofen.welcome_sdk.ui.camera.videostreaming

/** An OpenTok session being published: the recording it feeds and the kind of session it is. */
class OpenTokSession(val videoRecordingId: String, val type: String)
