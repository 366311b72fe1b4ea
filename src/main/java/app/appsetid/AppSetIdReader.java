/*
 * Unwraps the id string held by an Android ad-services AppSetId.
 */
package app.appsetid;

import android.adservices.appsetid.AppSetId;

public final class AppSetIdReader {
    public static String extractId(final AppSetId appSetId) {
        return appSetId.getId();
    }
}
