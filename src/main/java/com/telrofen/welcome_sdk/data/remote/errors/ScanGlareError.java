/*
 * Signals that glare spoiled a scan; carries no message.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanGlareError extends Throwable {

    public ScanGlareError() {
        super();
    }
}
