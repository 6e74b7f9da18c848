package com.telrofen.welcome_sdk.results;

/**
 * What the device reported while a capture ran.
 */
public class DeviceStats {
    public final String motionStatus;

    public DeviceStats(String motionStatus) {
        this.motionStatus = motionStatus;
    }
}
