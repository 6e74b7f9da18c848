/*
 * Signals that the scanned ID is of a type not accepted.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class IdTypeUnacceptableError extends Throwable {

    public IdTypeUnacceptableError() {
        super();
    }
}
