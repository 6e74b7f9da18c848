// Stand-in for the OpenTok (Vonage Video) Android SDK, outside code not served here: an error and its code.
package com.opentok.android;

public class OpentokError {
    private final int errorCode;

    public OpentokError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
