/*
 * Callback pair through which a running upload reports either the new recording id or a failure.
 */
package com.telrofen.welcome_sdk.commons.video_upload

interface VideoUploadJobListener {
    fun onVideoUploadComplete(recordingId: String)
    fun onVideoUploadFailed()
}
