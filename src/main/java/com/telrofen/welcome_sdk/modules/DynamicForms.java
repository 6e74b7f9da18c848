/*
 * Holds the list of form screens for a module tagged DYNAMIC_FORMS, gathered by a Builder and
 * handed to the module at build().
 */
package com.telrofen.welcome_sdk.modules;

import java.io.Serializable;
import java.util.ArrayList;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The dynamic forms module.
 */
public class DynamicForms extends BaseModule {
    private final List<Screen> screens;


    private DynamicForms(Builder builder) {
        super(Modules.DYNAMIC_FORMS);
        // The list is stored as given, not copied, so the module shares it with whoever passed it
        // to addScreens.
        this.screens = builder.screens;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    /**
     * One screen of a dynamic form.
     */
    public static class Screen implements Serializable {
    }

    public static class Builder {
        /**
         * Starts empty, so a Builder with no addScreens call yields a module with zero screens
         * rather than null.
         */
        private List<Screen> screens = new ArrayList<>();


        /**
         * Replaces the whole list rather than appending to it; a later call discards the earlier
         * list, and null is stored as null.
         */
        public Builder addScreens(List<Screen> screens) {
            this.screens = screens;
            return this;
        }

        public DynamicForms build() {
            return new DynamicForms(this);
        }
    }
}
