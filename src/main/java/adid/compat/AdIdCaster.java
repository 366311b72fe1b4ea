/*
 * Casts an untyped value to AdId; a null passes through, and any other type throws
 * ClassCastException.
 */
package adid.compat;

import android.adservices.adid.AdId;

public final class AdIdCaster {

    public static AdId castToAdId(final Object value) {
        return (AdId) value;
    }

}
