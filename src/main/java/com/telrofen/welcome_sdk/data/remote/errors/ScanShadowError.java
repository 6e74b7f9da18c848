/*
 * Signals that shadow spoiled a scan; carries no message.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanShadowError extends Throwable {

    public ScanShadowError() {
        super();
    }
}
