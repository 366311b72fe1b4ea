/*
 * Creates a new, empty CustomAudience.Builder on every call for the setter helpers to fill.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}
