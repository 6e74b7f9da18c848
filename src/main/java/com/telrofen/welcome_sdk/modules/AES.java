/*
 * Configures the advanced electronic signature step: a Builder collects whether to upload and
 * whether to download a document, both false unless set, and build passes them to the private
 * constructor. verifyConfiguration checks only order: [AES, USER_APPROVAL] passes, while
 * [USER_APPROVAL, AES] throws ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The advanced electronic signature module.
 */
public class AES extends BaseModule {
    private final boolean uploadDocument;
    private final boolean downloadDocument;


    private AES(Builder builder) {
        super(Modules.AES);
        this.uploadDocument = builder.uploadDocument;
        this.downloadDocument = builder.downloadDocument;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // A flow without USER_APPROVAL passes.
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private boolean uploadDocument;
        private boolean downloadDocument;


        public Builder setUploadDocument(boolean uploadDocument) {
            this.uploadDocument = uploadDocument;
            return this;
        }

        public Builder setDownloadDocument(boolean downloadDocument) {
            this.downloadDocument = downloadDocument;
            return this;
        }

        public AES build() {
            return new AES(this);
        }
    }
}
