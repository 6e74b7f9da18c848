package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * A general SDK failure with a message and, optionally, its cause.
 */
public class IncodeGenericError extends RuntimeException {
    public IncodeGenericError(String message) {
        super(message);
    }

    public IncodeGenericError(String message, Throwable cause) {
        super(message, cause);
    }
}
