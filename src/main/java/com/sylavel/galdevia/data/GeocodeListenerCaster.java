/*
 * Casts an untyped object to Geocoder.GeocodeListener, throwing ClassCastException for anything
 * else.
 */
package com.sylavel.galdevia.data;

import android.location.Geocoder;

public final class GeocodeListenerCaster {
    public static Geocoder.GeocodeListener castToGeocodeListener(Object listener) {
        return (Geocoder.GeocodeListener) listener;
    }
}
