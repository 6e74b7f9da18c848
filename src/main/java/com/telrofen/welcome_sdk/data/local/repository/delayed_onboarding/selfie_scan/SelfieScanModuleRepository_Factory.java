/*
 * Builds SelfieScanModuleRepository objects for Dagger injection. create() wraps a database
 * provider, and each get() asks that provider for a database and passes it to newInstance(), which
 * constructs a new repository.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements Factory<SelfieScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SelfieScanModuleRepository get() {
    // The provider is queried on every call, so no repository is cached here.
    return newInstance(dbProvider.get());
  }

  public static SelfieScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new SelfieScanModuleRepository_Factory(dbProvider);
  }

  public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new SelfieScanModuleRepository(db);
  }
}
