/*
 * Forwards a reverse-geocode request to Geocoder's listener-based getFromLocation, which reports
 * results through the given listener rather than returning them.
 */
package com.sylavel.galdevia.data;

import android.location.Geocoder;

public final class GeocoderLocationRequester {
    public static void requestGeocode(Geocoder geocoder, double latitude, double longitude, int maxResults, Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, maxResults, geocodeListener);
    }
}
