package app.velvotor;

import android.adservices.appsetid.AppSetId;

public final class VelvoTorCast {
    /**
     * Unchecked cast: any other type throws ClassCastException, while null passes through.
     */
    public static AppSetId toVelvoTor(final Object value) {
        return (AppSetId) value;
    }
}
