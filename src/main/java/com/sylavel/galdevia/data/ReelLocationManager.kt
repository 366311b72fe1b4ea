/*
 * Turns the device's location into street addresses with the platform Geocoder, either once from
 * the freshest last known fix or as a stream that follows location updates. Both paths end in
 * addressesOf, which picks the geocoding API by Android version and gives an empty list when
 * geocoding fails. The Geocoder is built only when the first lookup runs.
 */
package com.sylavel.galdevia.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The reader's location as addresses. The caller holds the location permission.
 */
open class ReelLocationManager(protected val context: Context) {

    /**
     * Looked up once, when the manager is built, and shared by every call.
     */
    protected val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Lazy, so the Geocoder and the default locale it uses are fixed at the first lookup, not at
     * construction.
     */
    protected open val geocoder: Geocoder by lazy { Geocoder(context, Locale.getDefault()) }

    open fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    /**
     * The addresses of the last known location; empty when there is none.
     */
    @SuppressLint("MissingPermission")
    open suspend fun obtainCurrentAddresses(): List<Address> {
        // Keeps the newest fix among the enabled providers: with gps at time 1000 and network at
        // 2000, the network fix wins. If no provider is enabled or none has a fix, this returns an
        // empty list without geocoding.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: return emptyList()
        return addressesOf(location)
    }

    /**
     * The addresses of each new location, while collected.
     */
    @SuppressLint("MissingPermission")
    open fun obtainAddressesUpdates(): Flow<List<Address>> = callbackFlow {
        // Each fix starts its own coroutine in the flow's scope, because geocoding suspends and
        // the listener runs on the main looper.
        val listener = LocationListener { location -> launch { send(addressesOf(location)) } }
        // The network provider is used whenever it is enabled; GPS only otherwise.
        val provider = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationManager.NETWORK_PROVIDER
        } else {
            LocationManager.GPS_PROVIDER
        }
        // Updates are throttled by 60 000 ms and 100 m and delivered on the main looper.
        locationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, listener, Looper.getMainLooper())
        // Keeps the flow open until the collector cancels, then removes the listener so no updates
        // arrive after that.
        awaitClose { locationManager.removeUpdates(listener) }
    }

    protected open suspend fun addressesOf(location: Location): List<Address> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the lookup is asynchronous, and the listener resumes this coroutine
            // with its result.
            suspendCancellableCoroutine { continuation ->
                GeocoderLocationRequester.requestGeocode(
                    geocoder, location.latitude, location.longitude, MAX_RESULTS,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            continuation.resume(addresses)
                        }

                        override fun onError(errorMessage: String?) {
                            // A geocoding error is turned into an empty list instead of an
                            // exception.
                            continuation.resume(emptyList())
                        }
                    }
                )
            }
        } else {
            // Before API 33 the lookup blocks, so it runs on the IO dispatcher; a null result
            // becomes an empty list.
            withContext(Dispatchers.IO) {
                try {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(location.latitude, location.longitude, MAX_RESULTS).orEmpty()
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception reaches the caller.
                    emptyList()
                }
            }
        }

    companion object {
        /**
         * At most one address is asked for per location.
         */
        const val MAX_RESULTS = 1
        const val MIN_TIME_MILLIS = 60_000L
        const val MIN_DISTANCE_METERS = 100f
    }
}
