/*
 * Holds the settings of a document capture step tagged DOCUMENT_CAPTURE. A Builder gathers a
 * tutorial flag and a DocumentType, build() copies them into final fields, and only the document
 * type can be read back afterwards.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The document scan module.
 */
public class DocumentScan extends BaseModule {
    private final boolean showTutorials;
    private final DocumentType documentType;


    /**
     * Values are copied here, so reusing or changing the Builder later does not alter a module
     * already built.
     */
    private DocumentScan(Builder builder) {
        super(Modules.DOCUMENT_CAPTURE);
        this.showTutorials = builder.showTutorials;
        this.documentType = builder.documentType;
    }

    public final DocumentType getDocumentType() {
        return documentType;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private boolean showTutorials;
        /**
         * Defaults to ADDRESS_STATEMENT when setDocumentType is never called; passing null
         * replaces that default with null.
         */
        private DocumentType documentType = DocumentType.ADDRESS_STATEMENT;


        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public Builder setDocumentType(DocumentType documentType) {
            this.documentType = documentType;
            return this;
        }

        public DocumentScan build() {
            return new DocumentScan(this);
        }
    }
}
