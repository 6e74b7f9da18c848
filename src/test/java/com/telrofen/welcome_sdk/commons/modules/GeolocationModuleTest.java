/*
 * On a Robolectric application with neither Google nor Huawei location services, GeolocationModule
 * provides a null LocationFetcher. The manager built from it completes getLocation without a
 * value.
 */
package com.telrofen.welcome_sdk.commons.modules;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeolocationModuleTest {

    @Test
    public void withNeitherGoogleNorHuaweiServicesThereIsNoFetcherAndNoLocation() {
        Application app = RuntimeEnvironment.getApplication();
        GeolocationModule module = new GeolocationModule();

        LocationFetcher fetcher = module.providesILocationFetcher(app);

        assertNull(fetcher);
        // The absent fetcher shows up to callers as completion with no values rather than as an
        // error.
        module.providesGeolocationManager(app, fetcher).getLocation().test().assertComplete().assertNoValues();
    }
}
