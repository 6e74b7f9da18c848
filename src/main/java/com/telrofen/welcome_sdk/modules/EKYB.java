/*
 * Holds three display flags for a module tagged EKYB. The Builder's setters chain, and build()
 * copies the flags into the module's final fields.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The business verification (eKYB) module.
 */
public class EKYB extends BaseModule {
    private final boolean showBusinessName;
    private final boolean showAddress;
    private final boolean showTaxId;


    private EKYB(Builder builder) {
        super(Modules.EKYB);
        this.showBusinessName = builder.showBusinessName;
        this.showAddress = builder.showAddress;
        this.showTaxId = builder.showTaxId;
    }

    /**
     * Adds no checks of its own and passes the list to the inherited check unchanged.
     */
    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        /**
         * Each flag starts false, so an item stays off unless its setter is called with true.
         */
        private boolean showBusinessName;
        private boolean showAddress;
        private boolean showTaxId;


        public Builder setShowBusinessName(boolean showBusinessName) {
            this.showBusinessName = showBusinessName;
            return this;
        }

        public Builder setShowAddress(boolean showAddress) {
            this.showAddress = showAddress;
            return this;
        }

        public Builder setShowTaxId(boolean showTaxId) {
            this.showTaxId = showTaxId;
            return this;
        }

        public EKYB build() {
            return new EKYB(this);
        }
    }
}
