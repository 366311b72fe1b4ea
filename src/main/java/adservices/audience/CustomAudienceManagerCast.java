/*
 * Casts an untyped object to CustomAudienceManager. A null passes through as null, and any other
 * type throws ClassCastException.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudienceManager;

public final class CustomAudienceManagerCast {
    public static CustomAudienceManager cast(Object value) {
        return (CustomAudienceManager) value;
    }
}
