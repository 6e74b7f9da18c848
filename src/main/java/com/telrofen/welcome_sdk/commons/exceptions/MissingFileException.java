package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * A stored file needed for a delayed upload is gone or unreadable.
 */
public class MissingFileException extends Exception {
    public MissingFileException() {
    }

    public MissingFileException(Throwable cause) {
        super(cause);
    }
}
