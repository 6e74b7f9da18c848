// Stand-in for the OpenTok (Vonage Video) Android SDK, outside code not served here: it holds the listener it is given.
package com.opentok.android;

public class PublisherKit {
    private PublisherListener publisherListener;

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    /** Told when this publisher's stream starts, ends or fails. */
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }
}
