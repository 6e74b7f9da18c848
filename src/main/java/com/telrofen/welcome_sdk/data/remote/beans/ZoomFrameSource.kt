package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Where a checked camera frame came from.
 */
enum class ZoomFrameSource {
    PREVIEW,
    ZOOMED
}
