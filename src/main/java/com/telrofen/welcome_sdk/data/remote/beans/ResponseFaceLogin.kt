package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Outcome of a face login on the server.
 */
class ResponseFaceLogin(
    val customerUUID: String,
    val interviewId: String,
    val interviewToken: String,
    val token: String,
    val transactionId: String,
    val faceMatched: Boolean,
    val spoofAttempt: Boolean,
    val existingUser: Boolean,
    val hasFaceMask: Boolean?
)
