/*
 * Exposes the SharedPreferences that LocalModule builds from the Application as a Dagger Factory.
 * The constructor only stores the module and the provider. All the work happens when get()
 * resolves the Application and forwards both to the static method. That static method also serves
 * callers that already hold a module and an Application.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesUserSharedPreferences(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesUserSharedPreferences(LocalModule instance,
      Application application) {
    // A null SharedPreferences from the module is rejected here with a NullPointerException, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSharedPreferences(application));
  }
}
