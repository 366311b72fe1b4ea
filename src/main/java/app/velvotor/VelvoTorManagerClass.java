package app.velvotor;

import android.adservices.appsetid.AppSetIdManager;

public final class VelvoTorManagerClass {
    /**
     * Returns the AppSetIdManager class object itself, not an instance.
     */
    public static Class getManagerClass() {
        return AppSetIdManager.class;
    }
}
