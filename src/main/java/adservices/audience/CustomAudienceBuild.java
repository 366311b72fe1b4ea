/*
 * Turns a filled CustomAudience.Builder into a CustomAudience by calling build and returning the
 * result.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuild {
    public static CustomAudience build(CustomAudience.Builder builder) {
        return builder.build();
    }
}
