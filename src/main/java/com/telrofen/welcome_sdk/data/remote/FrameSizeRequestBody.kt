package com.telrofen.welcome_sdk.data.remote

import kotlinx.serialization.Serializable

/**
 * Size in pixels of the frame sent with a liveness stat.
 */
@Serializable
data class FrameSizeRequestBody(val height: Int, val width: Int)
