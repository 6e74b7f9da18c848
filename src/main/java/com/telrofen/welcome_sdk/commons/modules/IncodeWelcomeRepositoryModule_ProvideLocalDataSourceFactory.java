/*
 * Builds LocalDataSource objects for Dagger. It gathers the Application, SharedPreferences and
 * WelcomeDatabase from their providers and hands all three to the repository module's
 * provideLocalDataSource. The instance method asks each provider on every call and holds nothing
 * between calls. Any reuse must come from a scoped wrapper or from the providers themselves.
 * create and the static provideLocalDataSource let a component wire the factory or call the module
 * without one.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
    private final Provider<Application> applicationProvider;
    private final IncodeWelcomeRepositoryModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The provider fields are read lazily inside getLocalDataSource, so no database or preferences
     * object is requested when the factory is built.
     */
    private final Provider<WelcomeDatabase> databaseProvider;

    public IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WelcomeDatabase> databaseProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final LocalDataSource get() {
        return getLocalDataSource();
    }

    public final LocalDataSource getLocalDataSource() {
        return provideLocalDataSource(module, applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
    }

    public static IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory create(IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WelcomeDatabase> databaseProvider) {
        return new IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(module, applicationProvider, sharedPreferencesProvider, databaseProvider);
    }

    public static LocalDataSource provideLocalDataSource(IncodeWelcomeRepositoryModule instance, Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
        // Throws NullPointerException if the module returns null, so a null data source is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(application, sharedPreferences, database));
    }
}
