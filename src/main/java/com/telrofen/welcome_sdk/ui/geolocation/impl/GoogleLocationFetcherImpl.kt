/*
 * Wraps the fused provider's last-location task in a Maybe: a location becomes a value, no
 * location becomes an empty completion, and a failed task becomes an error.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import io.reactivex.Maybe

/**
 * Location from Google Play services' fused location provider.
 */
class GoogleLocationFetcherImpl(private val application: Application) : LocationFetcher {

    /**
     * The lint permission warning is silenced here; GeolocationManager checks the location
     * permission before it calls this.
     */
    @SuppressLint("MissingPermission")
    override fun fetchLastLocation(): Maybe<Location> = Maybe.create { emitter ->
        LocationServices.getFusedLocationProviderClient(application).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) emitter.onSuccess(location) else emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}
