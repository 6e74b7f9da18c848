/*
 * Dagger factory that builds a DownloadManager from an Application and an IncodeWelcomeRepository,
 * each taken from its own Provider. create only wraps the two providers and resolves neither.
 * get() resolves both on every call and passes the values to newInstance, so every call constructs
 * a new DownloadManager.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  public DownloadManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
  }

  @Override
  public DownloadManager get() {
      // The providers are resolved here rather than in the constructor, so both dependencies only
      // need to be available when an instance is first requested.
      return newInstance(applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
      return new DownloadManager_Factory(applicationProvider, incodeWelcomeRepositoryProvider);
  }

  public static DownloadManager newInstance(Application application,
      IncodeWelcomeRepository incodeWelcomeRepository) {
      return new DownloadManager(application, incodeWelcomeRepository);
  }
}
