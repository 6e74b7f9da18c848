/*
 * Holds one flag, skipAnimation, for a module tagged GOVT_VALIDATION; the Builder sets it and
 * build() copies it into the module's final field.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The government validation module.
 */
public class GovernmentValidation extends BaseModule {
    private final boolean skipAnimation;


    private GovernmentValidation(Builder builder) {
        super(Modules.GOVT_VALIDATION);
        this.skipAnimation = builder.skipAnimation;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        /**
         * False unless setSkipAnimation(true) is called before build().
         */
        private boolean skipAnimation;


        public Builder setSkipAnimation(boolean skipAnimation) {
            this.skipAnimation = skipAnimation;
            return this;
        }

        public GovernmentValidation build() {
            return new GovernmentValidation(this);
        }
    }
}
