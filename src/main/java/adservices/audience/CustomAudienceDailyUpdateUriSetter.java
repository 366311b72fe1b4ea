/*
 * Sets the daily update Uri on a CustomAudience.Builder and returns the builder's result, which
 * keeps the setter calls chainable.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;
import android.net.Uri;

public final class CustomAudienceDailyUpdateUriSetter {
    public static CustomAudience.Builder setDailyUpdateUri(CustomAudience.Builder builder, Uri uri) {
        return builder.setDailyUpdateUri(uri);
    }
}
