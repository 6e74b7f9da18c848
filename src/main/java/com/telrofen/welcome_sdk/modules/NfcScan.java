/*
 * Holds three flags for a module tagged NFC_SCAN, covering the NFC symbol confirmation screen,
 * processing of chip data and the initial data confirmation screen. A Builder sets them and
 * build() copies them into final fields.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The NFC chip scan module.
 */
public class NfcScan extends BaseModule {
    private final boolean showNfcSymbolConfirmationScreen;
    private final boolean processNfcData;
    private final boolean showInitialDataConfirmationScreen;


    private NfcScan(Builder builder) {
        super(Modules.NFC_SCAN);
        this.showNfcSymbolConfirmationScreen = builder.showNfcSymbolConfirmationScreen;
        this.processNfcData = builder.processNfcData;
        this.showInitialDataConfirmationScreen = builder.showInitialDataConfirmationScreen;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // Adds no checks of its own; the inherited check alone decides.
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        /**
         * All three flags default to false.
         */
        private boolean showNfcSymbolConfirmationScreen;
        private boolean processNfcData;
        private boolean showInitialDataConfirmationScreen;


        public Builder setShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
            this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
            return this;
        }

        public Builder setProcessNfcData(boolean processNfcData) {
            this.processNfcData = processNfcData;
            return this;
        }

        /**
         * Unlike the other two setters, this one takes a Boolean: Boolean.TRUE.equals turns null
         * and FALSE into false, so only TRUE shows the screen.
         */
        public Builder setShowInitialDataConfirmationScreen(Boolean showInitialDataConfirmationScreen) {
            this.showInitialDataConfirmationScreen = Boolean.TRUE.equals(showInitialDataConfirmationScreen);
            return this;
        }

        public NfcScan build() {
            return new NfcScan(this);
        }
    }
}
