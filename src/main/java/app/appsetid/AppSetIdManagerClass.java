/*
 * Returns the app set id manager class literal as a raw Class.
 */
package app.appsetid;

import android.adservices.appsetid.AppSetIdManager;

public final class AppSetIdManagerClass {
    public static Class getManagerClass() {
        return AppSetIdManager.class;
    }
}
