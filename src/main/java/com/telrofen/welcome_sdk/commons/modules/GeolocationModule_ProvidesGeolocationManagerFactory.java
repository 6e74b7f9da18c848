/*
 * Supplies the GeolocationManager to the dependency graph. get() calls createManager(), which
 * reads an Application and a LocationFetcher from the stored providers and passes them, with the
 * stored GeolocationModule, to the static providesGeolocationManager. That static method builds
 * the manager through the module and rejects a null result. Nothing is cached here: each
 * createManager call asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    private final Provider<Application> applicationProvider;

    private final GeolocationModule module;
    /**
     * Its value may be null when it is backed by GeolocationModule.providesILocationFetcher, which
     * returns null if neither Google Play nor Huawei services are found.
     */
    private final Provider<LocationFetcher> locationFetcherProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterB + 49;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        GeolocationManager createManager = createManager();
        int i4 = counterA + 83;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return createManager;
        }
        int i5 = 72 / 0;
        return createManager;
    }

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule geolocationModule, Provider<Application> provider, Provider<LocationFetcher> provider2) {
        this.module = geolocationModule;
        this.applicationProvider = provider;
        this.locationFetcherProvider = provider2;
    }

    /**
     * Reads the application provider before the location fetcher provider on each call, then hands
     * both to the static method unchanged.
     */
    public final GeolocationManager createManager() {
        int i = 2 % 2;
        int i2 = counterA + 19;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        GeolocationManager providesGeolocationManager = providesGeolocationManager(this.module, this.applicationProvider.get(), this.locationFetcherProvider.get());
        int i4 = counterB + 95;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return providesGeolocationManager;
    }

    /**
     * Only stores the module and both providers in a new instance; no manager is built here.
     */
    public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule geolocationModule, Provider<Application> provider, Provider<LocationFetcher> provider2) {
        int i = 2 % 2;
        GeolocationModule_ProvidesGeolocationManagerFactory geolocationModule_ProvidesGeolocationManagerFactory = new GeolocationModule_ProvidesGeolocationManagerFactory(geolocationModule, provider, provider2);
        int i2 = counterB + 115;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return geolocationModule_ProvidesGeolocationManagerFactory;
    }

    /**
     * Only the manager is null-checked, not the fetcher passed in. GeolocationModule always
     * constructs a new GeolocationManager, so with that module this check passes whenever the
     * module call returns.
     */
    public static GeolocationManager providesGeolocationManager(GeolocationModule geolocationModule, Application application, LocationFetcher locationFetcher) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 35;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        GeolocationManager providesGeolocationManager = Preconditions.checkNotNullFromProvides(geolocationModule.providesGeolocationManager(application, locationFetcher));
        int i4 = counterA + 53;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return providesGeolocationManager;
        }
        int i5 = 79 / 0;
        return providesGeolocationManager;
    }
}
