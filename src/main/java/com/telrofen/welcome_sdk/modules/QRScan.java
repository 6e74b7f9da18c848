package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The QRScan module.
 */
public class QRScan extends BaseModule {

    /**
     * Defaults to true, so the no-argument constructor yields an enabled scan.
     */
    private boolean enabled = true;

    /**
     * Instantiates a new QRScan.
     */
    public QRScan() {
        super(Modules.QR_SCAN);
    }

    /**
     * Instantiates a new QRScan.
     *
     * @param enabled the enabled
     */
    public QRScan(boolean enabled) {
        super(Modules.QR_SCAN);
        this.enabled = enabled;
    }

    /**
     * Is enabled boolean.
     *
     * @return the boolean
     */
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
        // Runs after the shared check; if that one throws, this check is never reached.
        verifyNotAfter(modulesToIncode, Modules.INE_VALIDATION);
    }
}
