package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Outcome of sending a document scan: the upload's status with the document's data, or the error.
 */
class WrappedResponseDocumentScan(
    val payload: Pair<ResponseSuccess, Any?>?,
    val error: Throwable?
)
