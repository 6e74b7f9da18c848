package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The Results module.
 */
public class Results extends BaseModule {
    private IncodeWelcome.IDResultsFetchMode fetchMode;

    /**
     * Instantiates a new Results module, using default fetch mode
     */
    public Results() {
        super(Modules.SHOW_RESULTS);
        // ACCURATE is the default when no fetch mode is given.
        fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
    }

    /**
     * Instantiates a new Results module, using custom fetch mode
     */
    public Results(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.SHOW_RESULTS);
        // Stored as given, including null, and returned unchanged by getFetchMode.
        this.fetchMode = fetchMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {

        // Either ID or QR_SCAN satisfies this check; SELFIE is checked separately, so both checks
        // must pass.
        verifyIfAfterEither(modulesToIncode, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(modulesToIncode, Modules.SELFIE);
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        return fetchMode;
    }
}
