/*
 * The events the SDK can report, each carrying a camel-case string value distinct from its enum
 * name, for example startSelfie for START_SELFIE.
 */
package com.telrofen.welcome_sdk.data

enum class Event(val value: String) {
    START_SELFIE("startSelfie"),
    CAMERA_SELFIE("cameraSelfie"),
    SELFIE_ATTEMPT_FAILED("selfieAttemptFailed"),
    SELFIE_UPLOAD_PROGRESS("selfieUploadProgress"),
    SELFIE_UPLOAD_SUCCEEDED("selfieUploadSucceeded"),
    TUTORIAL_SHOWN("tutorialShown"),
    CONTINUE("continue"),
    ID_SCREEN_RECORDING_STARTED("idScreenRecordingStarted"),
    SELFIE_SCREEN_RECORDING_STARTED("selfieScreenRecordingStarted")
}
