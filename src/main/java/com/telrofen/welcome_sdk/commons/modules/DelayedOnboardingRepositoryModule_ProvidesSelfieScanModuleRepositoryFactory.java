/*
 * Provides SelfieScanModuleRepository instances on request by calling the module's provides method
 * with a database from the injected provider. Construction only keeps the references, so the
 * database is looked up when get() runs rather than when the factory is built. The static helper
 * carries out the module call and throws NullPointerException for a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory
        implements Factory<SelfieScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final SelfieScanModuleRepository get() {
        // Each get() returns whatever the module produces for the current database, and no
        // instance is kept between calls.
        return providesSelfieScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory
    create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(
                module, dbProvider);
    }

    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesSelfieScanModuleRepository(db));
    }
}
