/*
 * Returns the Class object for CustomAudienceManager as a raw Class without creating any instance.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudienceManager;

public final class CustomAudienceManagerClassProvider {
    public static Class getManagerClass() {
        return CustomAudienceManager.class;
    }
}
