package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import io.reactivex.Maybe

/**
 * Gives the device's last known location through one of the location services.
 */
interface LocationFetcher {
    /** Completes empty when the service knows no location. */
    fun fetchLastLocation(): Maybe<Location>
}
