/*
 * Casts an untyped value to an ad selection outcome. Null passes through, and other types throw
 * ClassCastException.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionOutcome;

public final class AdSelectionOutcomeCast {
    public static AdSelectionOutcome toAdSelectionOutcome(final Object value) {
        return (AdSelectionOutcome) value;
    }
}
