package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

/**
 * The video selfie recording could not be completed.
 */
public class VideoSelfieException extends Exception {
    public VideoSelfieException(String message) {
        super(message);
    }
}
