/*
 * Signals that a scan could not be read; carries no message.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ReadabilityError extends Throwable {

    public ReadabilityError() {
        super();
    }
}
