/*
 * Describes a settings-free module tagged INCODE_WATCHLIST, made with its public constructor
 * rather than a Builder, whose configuration check defers wholly to the inherited one.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The custom watchlist module.
 */
public class CustomWatchlist extends BaseModule {

    public CustomWatchlist() {
        super(Modules.INCODE_WATCHLIST);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }
}
