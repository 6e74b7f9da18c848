/*
 * Supplies DocumentScanModuleRepository objects to Dagger from a single DelayedOnboardingDatabase
 * provider. get() resolves a database when it is called, while the static newInstance lets a
 * caller that already holds a database skip the provider.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Factory<DocumentScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DocumentScanModuleRepository get() {
    // The provider is read here on each call, not in the constructor, so building the factory
    // never touches the database.
    return newInstance(dbProvider.get());
  }

  public static DocumentScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DocumentScanModuleRepository_Factory(dbProvider);
  }

  public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new DocumentScanModuleRepository(db);
  }
}
