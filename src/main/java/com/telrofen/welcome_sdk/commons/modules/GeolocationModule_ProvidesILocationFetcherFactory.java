/*
 * Supplies the LocationFetcher to the dependency graph. get() calls createFetcher(), which reads
 * an Application from the stored provider and passes it, with the stored GeolocationModule, to the
 * static providesILocationFetcher. Unlike the other factories here, that method has no
 * Preconditions null check, so a null fetcher from the module is returned as is.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Read once per createFetcher call; the Application it gives decides, through the module,
     * which fetcher is built.
     */
    private final Provider<Application> applicationProvider;

    private final GeolocationModule module;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterA + 87;
        counterB = i2 % 128;
        LocationFetcher createFetcher;
        if (i2 % 2 == 0) {
            createFetcher = createFetcher();
            throw null;
        }
        createFetcher = createFetcher();
        int i3 = counterB + 55;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return createFetcher;
    }

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule geolocationModule, Provider<Application> provider) {
        this.module = geolocationModule;
        this.applicationProvider = provider;
    }

    /**
     * Each call asks the module again, so service availability is checked anew unless the
     * surrounding component caches the scoped result.
     */
    public final LocationFetcher createFetcher() {
        int i = 2 % 2;
        int i2 = counterA + 121;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        LocationFetcher providesILocationFetcher = providesILocationFetcher(this.module, this.applicationProvider.get());
        int i4 = counterA + 3;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return providesILocationFetcher;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Wires the module and provider into a new factory; no availability check happens until a
     * fetcher is requested.
     */
    public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule geolocationModule, Provider<Application> provider) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        GeolocationModule_ProvidesILocationFetcherFactory geolocationModule_ProvidesILocationFetcherFactory = new GeolocationModule_ProvidesILocationFetcherFactory(geolocationModule, provider);
        int i2 = counterA + 3;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return geolocationModule_ProvidesILocationFetcherFactory;
    }

    /**
     * Passes the module's result straight through. On a device with neither Google Play nor Huawei
     * services this returns null rather than throwing.
     */
    public static LocationFetcher providesILocationFetcher(GeolocationModule geolocationModule, Application application) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 53;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        LocationFetcher providesILocationFetcher = geolocationModule.providesILocationFetcher(application);
        int i4 = counterB + 61;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return providesILocationFetcher;
    }
}
