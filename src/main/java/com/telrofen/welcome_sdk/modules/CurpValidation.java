/*
 * Describes a settings-free module tagged CURP_VALIDATION, which can only be obtained through
 * Builder.build() because its constructor is private.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The CURP validation module.
 */
public class CurpValidation extends BaseModule {

    private CurpValidation() {
        super(Modules.CURP_VALIDATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // Adds no checks of its own; a ModuleConfigurationException from the inherited check
        // reaches the caller.
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        public CurpValidation build() {
            return new CurpValidation();
        }
    }
}
