/*
 * Casts an untyped value to an app set id manager. Null passes through, and other types throw.
 */
package app.appsetid;

import android.adservices.appsetid.AppSetIdManager;

public final class AppSetIdManagerCast {
    public static AppSetIdManager toAppSetIdManager(final Object value) {
        return (AppSetIdManager) value;
    }
}
