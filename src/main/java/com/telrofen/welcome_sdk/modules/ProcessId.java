/*
 * Holds an IdCategory for an ID processing step. Like IdScan it is tagged ID, so the Modules tag
 * alone does not tell the two apart. A Builder sets the category, defaulting to FIRST, and build()
 * copies it.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The module that processes the scanned ID.
 */
public class ProcessId extends BaseModule {
    private final IdCategory idCategory;


    private ProcessId(Builder builder) {
        super(Modules.ID);
        this.idCategory = builder.idCategory;
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        private IdCategory idCategory = IdCategory.FIRST;


        /**
         * Passing null replaces the FIRST default with null.
         */
        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public ProcessId build() {
            return new ProcessId(this);
        }
    }
}
