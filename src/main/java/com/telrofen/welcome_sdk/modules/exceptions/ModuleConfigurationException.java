package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * Thrown when the modules of a flow are not in an order their rules accept.
 */
public class ModuleConfigurationException extends Exception {

    public ModuleConfigurationException(String message) {
        super(message);
    }
}
