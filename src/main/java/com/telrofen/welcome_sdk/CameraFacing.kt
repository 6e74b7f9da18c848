package com.telrofen.welcome_sdk

import android.hardware.Camera

/**
 * The camera a capture screen opens; [cameraFacing] is the platform's camera-facing value.
 */
enum class CameraFacing(val cameraFacing: Int) {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK)
}
