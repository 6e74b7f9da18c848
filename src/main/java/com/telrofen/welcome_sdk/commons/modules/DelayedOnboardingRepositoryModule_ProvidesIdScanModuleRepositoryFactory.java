/*
 * Turns a database provider and the module into IdScanModuleRepository instances on request. get()
 * reads the database from the provider, then hands both to the static helper, which invokes the
 * module's provides method and rejects null. create() is the static route to a new factory holding
 * the same two references.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory
        implements Factory<IdScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final IdScanModuleRepository get() {
        // Nothing is memoized, so repeated calls repeat the module call with whatever the provider
        // returns.
        return providesIdScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module,
                dbProvider);
    }

    public static IdScanModuleRepository providesIdScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesIdScanModuleRepository(db));
    }
}
