/*
 * Builds the JSON request body for one liveness check: frame, face coordinates, confidences,
 * thresholds and image quality. Callers use the public constructor, which fills the device fields,
 * then call toJson.
 */
package com.telrofen.welcome_sdk.data.remote

import android.os.Build
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each property is written under its Kotlin name, so renaming one changes its JSON key.
 */
@Serializable
data class SyncLivenessStatRequestBody private constructor(
    val base64Frame: String,

    val coordinates: Map<String, Float?>?,

    val frameSize: FrameSizeRequestBody,

    val recognitionConfidence: Float,

    val livenessConfidence: Float,

    val clientRecognitionThreshold: Float,

    val clientLivenessThreshold: Float,

    val brightness: Float,

    val blurriness: Float,

    val authenticationType: String,

    val userId: String?,

    val authenticationMethod: String,

    val deviceType: String = "",

    val deviceName: String = Build.MODEL,

    val version: Int = Build.VERSION.SDK_INT
) {
    /**
     * Sets deviceName and version from the running device, so callers cannot supply the three
     * device fields.
     */
    constructor(
        base64Frame: String,
        coordinates: Map<String, Float?>?,
        frameSize: FrameSizeRequestBody,
        recognitionConfidence: Float,
        livenessConfidence: Float,
        clientRecognitionThreshold: Float,
        clientLivenessThreshold: Float,
        brightness: Float,
        blurriness: Float,
        authenticationType: String,
        userId: String?,
        authenticationMethod: String
    ) : this(
        base64Frame,
        coordinates,
        frameSize,
        recognitionConfidence,
        livenessConfidence,
        clientRecognitionThreshold,
        clientLivenessThreshold,
        brightness,
        blurriness,
        authenticationType,
        userId,
        authenticationMethod,
        "",
        Build.MODEL,
        Build.VERSION.SDK_INT
    )

    /**
     * Unless the passed Json has encodeDefaults on, device fields equal to their defaults, as the
     * public constructor makes them, are left out.
     */
    fun toJson(json: Json): String = json.encodeToString(this)
}
