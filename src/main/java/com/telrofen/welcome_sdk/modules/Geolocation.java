/*
 * Registers under Modules.GEOLOCATION and hands its ordering check to the inherited
 * verifyAddAndProcessDataNotAfterApprove with the full module list, so any
 * ModuleConfigurationException from it reaches the caller unchanged.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The Geolocation module.
 */
public class Geolocation extends BaseModule {

    /**
     * Instantiates a new Geolocation.
     */
    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }
}
