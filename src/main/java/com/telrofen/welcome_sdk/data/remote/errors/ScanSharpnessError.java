/*
 * Signals that a scan was not sharp enough; no message.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanSharpnessError extends Throwable {

    public ScanSharpnessError() {
        super();
    }
}
