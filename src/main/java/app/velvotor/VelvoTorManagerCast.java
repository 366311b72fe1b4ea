package app.velvotor;

import android.adservices.appsetid.AppSetIdManager;

public final class VelvoTorManagerCast {
    /**
     * Unchecked cast: any other type throws ClassCastException, while null passes through.
     */
    public static AppSetIdManager toVelvoTorManager(final Object value) {
        return (AppSetIdManager) value;
    }
}
