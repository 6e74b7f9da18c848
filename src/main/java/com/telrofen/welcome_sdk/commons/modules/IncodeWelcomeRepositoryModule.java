/*
 * Dagger module that builds the application-scoped data sources. It makes a RemoteDataSource from
 * four named service instances plus the logging flag given at construction, and a LocalDataSource
 * from the application, the preferences and the database.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class IncodeWelcomeRepositoryModule {
    /**
     * Passed unchanged to the RemoteDataSource this module creates; it is set once in the
     * constructor.
     */
    boolean enableLogging;
    private static int stateB = 0;
    private static int stateA = 1;

    public IncodeWelcomeRepositoryModule(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    @ApplicationScope
    @Provides
    public RemoteDataSource provideRemoteDataSource(@Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardServiceSecured, @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceServiceSecured, @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardServiceUnsecured, @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceServiceUnsecured) {
        int i = 2 % 2;
        RemoteDataSource source = new RemoteDataSource(smileToOnboardServiceSecured, videoConferenceServiceSecured, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, this.enableLogging);
        // stateB is only set by its initializer, so i1 is 57 on every call. Since 57 is odd, the
        // method always returns the source.
        int i1 = stateB + 57;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return source;
    }

    @ApplicationScope
    @Provides
    public LocalDataSource provideLocalDataSource(Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
        // This runs before the LocalDataSource constructor, so OnboardingLocalDataSource has
        // already been handed the same preferences instance by the time the new object exists.
        OnboardingLocalDataSource.initialize(sharedPreferences);
        return new LocalDataSource(application, sharedPreferences, database);
    }
}
