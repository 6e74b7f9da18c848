// Stand-in for the OpenTok (Vonage Video) Android SDK, outside code not served here: a stream's id and video size.
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final int videoWidth;
    private final int videoHeight;

    public Stream(String streamId, int videoWidth, int videoHeight) {
        this.streamId = streamId;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
