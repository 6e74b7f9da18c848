package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The Captcha module.
 */
public class Captcha extends BaseModule {

    /**
     * Instantiates a new Captcha module.
     */
    public Captcha() {
        super(Modules.OTP);
    }

    /**
     * No ordering constraints, so this module is accepted at any position and with any other
     * modules.
     */
    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // this module does not require any ordering
    }
}
