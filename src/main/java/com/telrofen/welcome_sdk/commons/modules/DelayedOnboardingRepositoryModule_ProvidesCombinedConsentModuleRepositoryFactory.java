/*
 * Builds a CombinedConsentModuleRepository on demand by calling the module's provides method with
 * a database taken from the injected provider. The constructor and create() only store the two
 * inputs. The work happens in get(), which fetches the database at call time and passes it to the
 * static helper. That helper can also be called directly when a database is already at hand.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.combined_consent.CombinedConsentModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory
        implements Factory<CombinedConsentModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final CombinedConsentModuleRepository get() {
        // Nothing is cached here: each call asks the provider again and builds a new result.
        return providesCombinedConsentModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory
    create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory(
                module, dbProvider);
    }

    public static CombinedConsentModuleRepository providesCombinedConsentModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // A null from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.providesCombinedConsentModuleRepository(db));
    }
}
