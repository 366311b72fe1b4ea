/*
 * Returns the Class object for AdIdManager, typed as a raw Class.
 */
package adid.compat;

import android.adservices.adid.AdIdManager;

public final class AdIdManagerClassProvider {

    public static Class adIdManagerClass() {
        return AdIdManager.class;
    }

}
