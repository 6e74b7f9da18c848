package com.telrofen.welcome_sdk.ui.email_address;

/**
 * The email address screen and its presenter: the presenter reports to the screen through [View].
 */
public interface EmailAddressContract {

    interface View {
        void onEmailAdded();

        void onEmailError(Throwable error);
    }
}
