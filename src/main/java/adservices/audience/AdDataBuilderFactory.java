/*
 * Creates a fresh, empty AdData.Builder on each call, so callers never share builder state.
 */
package adservices.audience;

import android.adservices.common.AdData;

public final class AdDataBuilderFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
