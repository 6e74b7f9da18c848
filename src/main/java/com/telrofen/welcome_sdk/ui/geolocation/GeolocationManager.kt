package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import io.reactivex.Maybe

/**
 * Reads the location through the fetcher chosen for the device; with no location service (null
 * fetcher) or without the location permission there is no location.
 */
class GeolocationManager(
    private val application: Application,
    private val locationFetcher: LocationFetcher?,
) {
    fun getLocation(): Maybe<Location> {
        if (locationFetcher == null || !hasLocationPermission()) {
            return Maybe.empty()
        }
        return locationFetcher.fetchLastLocation()
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}
