/*
 * Casts an untyped object to AdIdManager; any other type throws ClassCastException.
 */
package adid.compat;

import android.adservices.adid.AdIdManager;

public final class AdIdManagerCaster {

    public static AdIdManager castToAdIdManager(final Object manager) {
        return (AdIdManager) manager;
    }

}
