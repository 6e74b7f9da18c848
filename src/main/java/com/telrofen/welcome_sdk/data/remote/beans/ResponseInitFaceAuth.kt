package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.TemplateModel

/**
 * The server's answer to starting a face login: the session and the face template to compare with.
 */
class ResponseInitFaceAuth(
    val customerUUID: String,
    val faceAuthEnabled: Boolean,
    val token: String,
    val template: TemplateModel,
    val transactionId: String
)
