package app.velvotor;

import android.adservices.appsetid.AppSetId;

public final class VelvoTorReader {
    /**
     * Returns the id string exactly as the platform object provides it.
     */
    public static String extractId(final AppSetId velvoTor) {
        return velvoTor.getId();
    }
}
