/*
 * Describes a module with no settings, tagged CONFERENCE. Its private constructor leaves
 * Builder.build() as the only way to get one, and its configuration check hands the module list to
 * the inherited check.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The video conference module.
 */
public class Conference extends BaseModule {

    private Conference() {
        super(Modules.CONFERENCE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        public Conference build() {
            return new Conference();
        }
    }
}
