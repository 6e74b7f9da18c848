/*
 * Turns LocalModule's WelcomeDatabase method into a Dagger Factory. get() resolves the Application
 * from the provider and then calls the static helper, which invokes the module and checks the
 * result for null. This class keeps no instance between calls, so every get() reaches the module
 * again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory<WelcomeDatabase> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeDatabase get() {
    return providesWelcomeDatabase(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
  }

  public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance,
      Application application) {
    // If the module returns null, the call fails here with a NullPointerException instead of
    // passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
  }
}
