/*
 * Wraps the HMS fused provider's last-location task in a Maybe, as the Google fetcher does: a
 * location is emitted, a null one completes empty, and a failure ends in an error.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.app.Application
import android.location.Location
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import io.reactivex.Maybe

/**
 * Location from Huawei Mobile Services' fused location provider.
 */
class HuaweiLocationFetcherImpl(private val application: Application) : LocationFetcher {

    /**
     * Maybe.create asks the provider again on each subscription.
     */
    override fun fetchLastLocation(): Maybe<Location> = Maybe.create { emitter ->
        LocationServices.getFusedLocationProviderClient(application).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) emitter.onSuccess(location) else emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}
