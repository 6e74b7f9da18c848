/*
 * Produces ProcessIdModuleRepository objects for Dagger from one DelayedOnboardingDatabase
 * provider. create() builds the factory, and each get() resolves the database and constructs a
 * fresh repository through newInstance.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements Factory<ProcessIdModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProcessIdModuleRepository get() {
    // Two get() calls yield two distinct repositories, even when the provider returns the same
    // database both times.
    return newInstance(dbProvider.get());
  }

  public static ProcessIdModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new ProcessIdModuleRepository_Factory(dbProvider);
  }

  public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new ProcessIdModuleRepository(db);
  }
}
