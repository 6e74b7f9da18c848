// Stand-in for the root-detection kit that the SDK loads at run time (outside code, not served here): only its
// callback type, through which the kit reports the expected and the actual result of its check.
package com.telrofen.welcome_sdk;

public final class RootDetection {
    public interface ResultCallback {
        void onRootDetectionResultReceived(int expectedResult, int actualResult);
    }
}
