/*
 * Holds the consent type, US or GDPR, of a module tagged ML_CONSENT; the Builder defaults it to US
 * and build() copies it into a final field.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The machine learning consent module.
 */
public class MachineLearningConsent extends BaseModule {
    private final ConsentType consentType;


    private MachineLearningConsent(Builder builder) {
        super(Modules.ML_CONSENT);
        this.consentType = builder.consentType;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public enum ConsentType {
        US,
        GDPR;

        /** The consent type named by the server, or US when it names none. */
        public static ConsentType makeEnum(String name) {
            // Matches names ignoring case, so "gdpr" or "Gdpr" gives GDPR, while "eu" or null
            // matches nothing and falls through to US.
            for (ConsentType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return US;
        }
    }

    public static class Builder {
        /**
         * US applies when setConsentType is never called.
         */
        private ConsentType consentType = ConsentType.US;


        /**
         * Unlike makeEnum, this setter has no fallback: null is stored as null.
         */
        public Builder setConsentType(ConsentType consentType) {
            this.consentType = consentType;
            return this;
        }

        public MachineLearningConsent build() {
            return new MachineLearningConsent(this);
        }
    }
}
