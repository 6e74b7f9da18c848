package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

/** The application-wide Dagger graph (DaggerBaseComponent), as the components built on it read it. */
public interface BaseComponent {
    Application getApplication();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();
}
