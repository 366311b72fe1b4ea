/*
 * Creates a new, empty LeaveCustomAudienceRequest.Builder on each call, to be given a name and
 * then built.
 */
package adservices.audience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveRequestBuilderFactory {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
