/*
 * Holds an OTP verification flag and a default region prefix for a module tagged PHONE, collected
 * by a Builder and copied into final fields at build().
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The phone number module.
 */
public class Phone extends BaseModule {
    private final boolean otpVerificationEnabled;
    private final int defaultRegionPrefix;


    private Phone(Builder builder) {
        super(Modules.PHONE);
        this.otpVerificationEnabled = builder.otpVerificationEnabled;
        this.defaultRegionPrefix = builder.defaultRegionPrefix;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private boolean otpVerificationEnabled;
        /**
         * Starts at 0 and is stored as given, with no range check on the prefix.
         */
        private int defaultRegionPrefix;


        /**
         * Boolean.TRUE.equals maps a null argument to false, so OTP verification is on only for
         * TRUE.
         */
        public Builder setOtpVerificationEnabled(Boolean otpVerificationEnabled) {
            this.otpVerificationEnabled = Boolean.TRUE.equals(otpVerificationEnabled);
            return this;
        }

        public Builder setDefaultRegionPrefix(int defaultRegionPrefix) {
            this.defaultRegionPrefix = defaultRegionPrefix;
            return this;
        }

        public Phone build() {
            return new Phone(this);
        }
    }
}
