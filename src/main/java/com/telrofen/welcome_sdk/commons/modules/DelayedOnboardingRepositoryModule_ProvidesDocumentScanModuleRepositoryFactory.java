/*
 * Supplies DocumentScanModuleRepository objects by pairing the module with a database pulled from
 * its provider. The constructor and create() just keep references, and the database is not
 * requested until get() runs, so the graph can be assembled before the database exists. The static
 * helper performs the actual module call and the null check.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory
        implements Factory<DocumentScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final DocumentScanModuleRepository get() {
        // Every call fetches the database again and makes a fresh module call.
        return providesDocumentScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory
    create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(
                module, dbProvider);
    }

    public static DocumentScanModuleRepository providesDocumentScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // Fails with NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.providesDocumentScanModuleRepository(db));
    }
}
