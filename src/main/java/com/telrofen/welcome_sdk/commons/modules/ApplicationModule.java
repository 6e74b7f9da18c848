/*
 * Hands the Application given to the constructor to the dependency graph, which keeps one scoped
 * instance of it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }
}
