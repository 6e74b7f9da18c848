/*
 * Declares how the dependency graph gets a LocationFetcher and a GeolocationManager, both under
 * ApplicationScope. Which fetcher is built depends on the mobile services the device reports. The
 * manager is then built from the Application and whichever fetcher was chosen.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Provides;

@dagger.Module
public class GeolocationModule {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;

    @Provides
    @ApplicationScope
    LocationFetcher providesILocationFetcher(Application application) {
        int i = 2 % 2;
        int i2 = counterA + 23;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        if (GoogleUtils.isGooglePlayAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiUtils.isHuaweiServicesAvailable(application)) {
            HuaweiLocationFetcherImpl huaweiLocationFetcherImpl = new HuaweiLocationFetcherImpl(application);
            int i4 = counterA + 35;
            counterB = i4 % 128;
            if (i4 % 2 != 0) {
                return huaweiLocationFetcherImpl;
            }
            int i5 = 97 / 0;
            return huaweiLocationFetcherImpl;
        }
        // A null is returned rather than an exception thrown;
        // GeolocationModule_ProvidesILocationFetcherFactory does no null check, so this null can
        // reach providesGeolocationManager as its fetcher.
        return null;
    }

    @Provides
    @ApplicationScope
    GeolocationManager providesGeolocationManager(Application application, LocationFetcher locationFetcher) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        GeolocationManager geolocationManager = new GeolocationManager(application, locationFetcher);
        int i2 = counterB + 21;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return geolocationManager;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
