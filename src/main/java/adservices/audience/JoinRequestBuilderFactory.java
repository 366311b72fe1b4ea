/*
 * Creates a new, empty JoinCustomAudienceRequest.Builder on each call, ready for its custom
 * audience to be set.
 */
package adservices.audience;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinRequestBuilderFactory {
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
