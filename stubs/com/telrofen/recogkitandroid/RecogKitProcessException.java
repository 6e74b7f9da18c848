// Stand-in for the Telrofen recognition kit (a native engine), outside code not served here: it lets the code run.
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }
}
