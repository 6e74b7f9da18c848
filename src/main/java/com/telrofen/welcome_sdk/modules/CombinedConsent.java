/*
 * Configures the combined consent step with the id of its consents, which is set through the
 * Builder and stays null when never set. Its only rule is order: verifyConfiguration throws
 * ModuleConfigurationException when USER_APPROVAL comes before COMBINED_CONSENT in the list, and
 * passes when approval is absent or comes later.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The combined consent module.
 */
public class CombinedConsent extends BaseModule {
    private final String combinedConsentsId;


    private CombinedConsent(Builder builder) {
        super(Modules.COMBINED_CONSENT);
        this.combinedConsentsId = builder.combinedConsentsId;
    }

    public final String getCombinedConsentsId() {
        return combinedConsentsId;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private String combinedConsentsId;


        public Builder setCombinedConsentsId(String combinedConsentsId) {
            this.combinedConsentsId = combinedConsentsId;
            return this;
        }

        public CombinedConsent build() {
            return new CombinedConsent(this);
        }
    }
}
