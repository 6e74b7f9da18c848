/*
 * Wraps LocalModule's database method as a Dagger Factory for DelayedOnboardingDatabase. The
 * Application is taken from its provider only when get() runs. It is then passed, with the stored
 * module, to the static helper, which makes the call and checks the result for null. Each get()
 * therefore asks the module for a database again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory<DelayedOnboardingDatabase> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingDatabase get() {
    // The provider is read here and not in the constructor, so building the factory only stores
    // the provider and never resolves it.
    return providesDelayedOnboardingDatabase(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
  }

  public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingDatabase(application));
  }
}
