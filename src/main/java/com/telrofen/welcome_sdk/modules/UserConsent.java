/*
 * Holds a title and content text for a module tagged USER_CONSENT, set on a Builder and copied
 * into final fields at build().
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The user consent module.
 */
public class UserConsent extends BaseModule {
    private final String title;
    private final String content;


    private UserConsent(Builder builder) {
        super(Modules.USER_CONSENT);
        this.title = builder.title;
        this.content = builder.content;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // Adds no checks of its own; the inherited check receives the list unchanged.
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public static class Builder {
        /**
         * Both start null and are stored as given, so a Builder with no setter calls yields a
         * module with null title and content. No length or emptiness check is made.
         */
        private String title;
        private String content;


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public UserConsent build() {
            return new UserConsent(this);
        }
    }
}
