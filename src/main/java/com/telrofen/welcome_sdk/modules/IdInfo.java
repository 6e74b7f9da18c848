/*
 * Holds an editable OCR flag and an IdCategory for a module tagged ID_OCR, gathered by a Builder
 * and copied into final fields at build().
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The module that shows the data read from the ID.
 */
public class IdInfo extends BaseModule {
    private final boolean editableOcr;
    private final IdCategory idCategory;


    private IdInfo(Builder builder) {
        super(Modules.ID_OCR);
        this.editableOcr = builder.editableOcr;
        this.idCategory = builder.idCategory;
    }

    /**
     * Adds no checks of its own; the inherited check alone decides whether the list is accepted.
     */
    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private boolean editableOcr;
        /**
         * FIRST is the default; setIdCategory(null) replaces it with null rather than keeping
         * FIRST.
         */
        private IdCategory idCategory = IdCategory.FIRST;


        public Builder setEditableOcr(boolean editableOcr) {
            this.editableOcr = editableOcr;
            return this;
        }

        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public IdInfo build() {
            return new IdInfo(this);
        }
    }
}
