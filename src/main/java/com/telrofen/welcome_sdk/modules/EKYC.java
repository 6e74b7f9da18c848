/*
 * Holds which identity fields to verify for a module tagged EKYC, and for name, address and date
 * of birth, where each value comes from. A Builder collects the choices through chained setters
 * and build() copies them into final fields. DataInputSource.makeEnum turns a source name given as
 * text into a constant.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The identity data verification (eKYC) module.
 */
public class EKYC extends BaseModule {
    private final boolean verifyName;
    private final DataInputSource nameSource;
    private final boolean verifyEmail;
    private final boolean verifyAddress;
    private final DataInputSource addressSource;
    private final boolean verifyPhone;
    private final boolean verifyTaxId;
    private final boolean verifyDateOfBirth;
    private final DataInputSource dateOfBirthSource;
    private final boolean verifyNationality;


    /**
     * Each verify flag and its source are copied separately; nothing here requires a source when a
     * flag is on, or rejects a source when it is off.
     */
    private EKYC(Builder builder) {
        super(Modules.EKYC);
        this.verifyName = builder.verifyName;
        this.nameSource = builder.nameSource;
        this.verifyEmail = builder.verifyEmail;
        this.verifyAddress = builder.verifyAddress;
        this.addressSource = builder.addressSource;
        this.verifyPhone = builder.verifyPhone;
        this.verifyTaxId = builder.verifyTaxId;
        this.verifyDateOfBirth = builder.verifyDateOfBirth;
        this.dateOfBirthSource = builder.dateOfBirthSource;
        this.verifyNationality = builder.verifyNationality;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    /**
     * Where a verified value comes from.
     */
    public enum DataInputSource {
        OCR,
        USER_INPUT;

        /** The source named by the server, or null when it names none. */
        public static DataInputSource makeEnum(String name) {
            // Compares constant names ignoring case: "ocr" or "Ocr" gives OCR and "user_input"
            // gives USER_INPUT, but "user-input" gives null because the hyphen does not match the
            // underscore.
            for (DataInputSource source : values()) {
                if (source.name().equalsIgnoreCase(name)) {
                    return source;
                }
            }
            // A null name also ends here, because equalsIgnoreCase returns false for a null
            // argument, so callers must handle a null result.
            return null;
        }
    }

    public static class Builder {
        /**
         * Flags default to false and the three source fields to null, so a source that is never
         * set stays null in the built module.
         */
        private boolean verifyName;
        private DataInputSource nameSource;
        private boolean verifyEmail;
        private boolean verifyAddress;
        private DataInputSource addressSource;
        private boolean verifyPhone;
        private boolean verifyTaxId;
        private boolean verifyDateOfBirth;
        private DataInputSource dateOfBirthSource;
        private boolean verifyNationality;


        public Builder setVerifyName(boolean verifyName) {
            this.verifyName = verifyName;
            return this;
        }

        public Builder setNameSource(DataInputSource nameSource) {
            this.nameSource = nameSource;
            return this;
        }

        public Builder setVerifyEmail(boolean verifyEmail) {
            this.verifyEmail = verifyEmail;
            return this;
        }

        public Builder setVerifyAddress(boolean verifyAddress) {
            this.verifyAddress = verifyAddress;
            return this;
        }

        public Builder setAddressSource(DataInputSource addressSource) {
            this.addressSource = addressSource;
            return this;
        }

        public Builder setVerifyPhone(boolean verifyPhone) {
            this.verifyPhone = verifyPhone;
            return this;
        }

        public Builder setVerifyTaxId(boolean verifyTaxId) {
            this.verifyTaxId = verifyTaxId;
            return this;
        }

        public Builder setVerifyDateOfBirth(boolean verifyDateOfBirth) {
            this.verifyDateOfBirth = verifyDateOfBirth;
            return this;
        }

        public Builder setDateOfBirthSource(DataInputSource dateOfBirthSource) {
            this.dateOfBirthSource = dateOfBirthSource;
            return this;
        }

        public Builder setVerifyNationality(boolean verifyNationality) {
            this.verifyNationality = verifyNationality;
            return this;
        }

        public EKYC build() {
            return new EKYC(this);
        }
    }
}
