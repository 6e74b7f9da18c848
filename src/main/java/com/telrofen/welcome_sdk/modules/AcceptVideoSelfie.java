package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The type Accept video selfie.
 */
public class AcceptVideoSelfie extends BaseModule {

    /**
     * Instantiates a new Accept video selfie.
     */
    public AcceptVideoSelfie() {
        // The sole ordering rule here concerns VIDEO_ONBOARDING; no other module in the list is
        // inspected.
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {

        verifyNotAfter(modulesToIncode, Modules.VIDEO_ONBOARDING);
    }
}
