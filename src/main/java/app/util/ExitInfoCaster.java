/*
 * Casts any object to ApplicationExitInfo; an object of another type throws ClassCastException.
 */
package app.util;

import android.app.ApplicationExitInfo;

public final class ExitInfoCaster {

    public static ApplicationExitInfo cast(final Object value) {
        return (ApplicationExitInfo) value;
    }
}
