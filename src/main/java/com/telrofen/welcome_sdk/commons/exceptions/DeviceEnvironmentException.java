package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * The device environment failed a safety check.
 */
public class DeviceEnvironmentException extends RuntimeException {
    public DeviceEnvironmentException(String message) {
        super(message);
    }
}
