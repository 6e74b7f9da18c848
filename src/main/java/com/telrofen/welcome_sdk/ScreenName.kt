package com.telrofen.welcome_sdk

/**
 * The SDK screen being shown, as events name it.
 */
enum class ScreenName {
    UNUSED,
    PREPARE_LIBS,
    SELFIE_CAMERA_CAPTURE,
    VIDEO_SELFIE_TUTORIAL,
    REFERRED_TO_EXECUTIVE,
    PROCESS_ID,
    EMAIL_ADDRESS,
    FACE_MATCH,
}
