/*
 * Builds DelayedOnboardingRepository instances through Dagger's Factory interface from two stored
 * providers, one for the database and one for the Application. Each get() call asks the database
 * provider first and then the application provider. It passes both values to newInstance, which
 * calls the repository constructor directly.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Factory<DelayedOnboardingRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingRepository get() {
    // Nothing is cached here, so whether repeated get() calls share one database or Application
    // depends on how the providers themselves are scoped.
    return newInstance(dbProvider.get(), applicationProvider.get());
  }

  public static DelayedOnboardingRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    return new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
  }

  public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase db,
      Application application) {
    return new DelayedOnboardingRepository(db, application);
  }
}
