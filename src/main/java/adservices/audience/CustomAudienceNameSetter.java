/*
 * Sets the audience name on a CustomAudience.Builder and returns the builder's result so more
 * setters can chain.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceNameSetter {
    public static CustomAudience.Builder setName(CustomAudience.Builder builder, String name) {
        return builder.setName(name);
    }
}
