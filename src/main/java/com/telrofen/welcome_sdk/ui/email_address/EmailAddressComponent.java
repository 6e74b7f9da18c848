package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.Component;

/**
 * Injects the email address screen: its presenter is built over the SDK's repository and the screen
 * as the presenter's view.
 */
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = EmailAddressPresenterModule.class)
public interface EmailAddressComponent {
    void inject(EmailAddressActivity activity);
}
