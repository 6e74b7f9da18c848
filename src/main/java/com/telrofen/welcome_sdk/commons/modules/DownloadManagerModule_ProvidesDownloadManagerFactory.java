/*
 * Supplies DownloadManager to Dagger through the Factory interface. It takes an Application and a
 * repository from their providers and passes them to DownloadManagerModule's provider method. get
 * and getDownloadManager resolve both dependencies again on every call and keep no instance. Any
 * reuse of one manager comes from whatever wraps this factory. The static helpers let a component
 * build the factory or call the module directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadManagerModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
    private final Provider<Application> applicationProvider;
    private final DownloadManagerModule module;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    public DownloadManagerModule_ProvidesDownloadManagerFactory(DownloadManagerModule module, Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    }

    @Override
    public final DownloadManager get() {
        return getDownloadManager();
    }

    public final DownloadManager getDownloadManager() {
        // Both providers are read only when this method runs, application first, so nothing is
        // requested when the factory is built.
        return providesDownloadManager(module, applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
    }

    public static DownloadManagerModule_ProvidesDownloadManagerFactory create(DownloadManagerModule module, Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
        return new DownloadManagerModule_ProvidesDownloadManagerFactory(module, applicationProvider, incodeWelcomeRepositoryProvider);
    }

    public static DownloadManager providesDownloadManager(DownloadManagerModule instance, Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
        // A null from the module method becomes a NullPointerException here, so a null manager
        // never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager(application, incodeWelcomeRepository));
    }
}
