/*
 * Produces a DelayedOnboardingRepository from two injected dependencies, the database and the
 * Application. get() resolves both providers at call time, database first, then passes them with
 * the module to the static helper. The helper calls the module's provides method and refuses a
 * null result. Nothing is cached here, so any single-instance behaviour depends on how the
 * surrounding graph scopes this factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory
        implements Factory<DelayedOnboardingRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    private final Provider<Application> applicationProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(
            DelayedOnboardingRepositoryModule module,
            Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final DelayedOnboardingRepository get() {
        // Both providers are called on every get(), and a provider that throws stops the call
        // before the module is reached.
        return providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory
    create(
            DelayedOnboardingRepositoryModule instance,
            Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(
                instance, dbProvider, applicationProvider);
    }

    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(
            DelayedOnboardingRepositoryModule instance,
            DelayedOnboardingDatabase db,
            Application application) {
        // A NullPointerException here means the module's provides method returned null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesDelayedOnboardingRepository(db, application));
    }
}
