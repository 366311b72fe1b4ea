/*
 * Casts an untyped value to an ad selection manager. Null passes through, and any other type
 * throws ClassCastException.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionManager;

public final class AdSelectionManagerCast {
    public static AdSelectionManager toAdSelectionManager(final Object value) {
        return (AdSelectionManager) value;
    }
}
