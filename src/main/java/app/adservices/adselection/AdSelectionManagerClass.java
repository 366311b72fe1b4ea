/*
 * Returns the ad selection manager class literal as a raw Class, for callers needing the type as a
 * value.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionManager;

public final class AdSelectionManagerClass {
    public static Class getManagerClass() {
        return AdSelectionManager.class;
    }
}
