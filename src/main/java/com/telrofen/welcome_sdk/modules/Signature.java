/*
 * Describes a settings-free module tagged SIGNATURE. Its private constructor leaves
 * Builder.build() as the only way to get one, and its configuration check defers to the inherited
 * one.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The signature module.
 */
public class Signature extends BaseModule {

    private Signature() {
        super(Modules.SIGNATURE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        public Signature build() {
            return new Signature();
        }
    }
}
