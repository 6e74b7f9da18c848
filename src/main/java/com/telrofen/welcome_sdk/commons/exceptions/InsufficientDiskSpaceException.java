package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * Not enough free storage for the models the flow needs (sizes in MB).
 */
public class InsufficientDiskSpaceException extends Exception {
    public InsufficientDiskSpaceException(double deviceMb, double requiredMb, double deviceImagesMb) {
        super(deviceMb + " MB free of " + requiredMb + " MB needed (" + deviceImagesMb + " MB of images)");
    }
}
