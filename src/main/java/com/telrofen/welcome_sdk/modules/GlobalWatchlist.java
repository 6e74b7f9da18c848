/*
 * Describes a settings-free module tagged WATCHLIST, made with its public constructor instead of a
 * Builder, whose configuration check defers wholly to the inherited one.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The global watchlist module.
 */
public class GlobalWatchlist extends BaseModule {

    public GlobalWatchlist() {
        super(Modules.WATCHLIST);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }
}
