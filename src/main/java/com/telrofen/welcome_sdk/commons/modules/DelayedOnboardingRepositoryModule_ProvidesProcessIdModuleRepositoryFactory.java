/*
 * Creates ProcessIdModuleRepository values for the graph from the module and a database provider
 * that is read only when needed. The factory stores both at construction and calls the provider
 * only inside get(), passing the database to the static helper. That helper can also be used on
 * its own when the database is already available, and it throws if the module returns null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory
        implements Factory<ProcessIdModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final ProcessIdModuleRepository get() {
        // A provider failure propagates out of get() without reaching the module.
        return providesProcessIdModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module,
                dbProvider);
    }

    public static ProcessIdModuleRepository providesProcessIdModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesProcessIdModuleRepository(db));
    }
}
