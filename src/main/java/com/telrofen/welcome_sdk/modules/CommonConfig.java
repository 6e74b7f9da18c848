/*
 * Module configuration that holds a single enabled flag, which is true when the no-argument
 * constructor is used. verifyConfiguration checks where this module sits in the list of available
 * modules against two ordering rules handled by BaseModule helpers.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class CommonConfig extends BaseModule {
    private boolean enabled;

    public CommonConfig(boolean enabled)
    {
        super(Modules.QR_SCAN);
        this.enabled = enabled;
    }

    public CommonConfig()
    {
        super(Modules.QR_SCAN);
        this.enabled = true;
    }

    public final boolean isEnabled() {
    return this.enabled;
  }

    @Override
    public final void verifyConfiguration(List<Modules> availableModules) throws ModuleConfigurationException {
        // Either check may throw ModuleConfigurationException, and the first one that fails stops
        // verification.
        verifyAddAndProcessDataNotAfterApprove(availableModules);
        //make sure common config doesn't exist after ine validation
        verifyNotAfter(availableModules, Modules.INE_VALIDATION);
    }
}
