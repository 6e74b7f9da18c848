// Stand-in for the OpenTok (Vonage Video) Android SDK, outside code not served here.
package com.opentok.android;

public class Publisher extends PublisherKit {
}
