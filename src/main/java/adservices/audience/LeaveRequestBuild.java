/*
 * Builds the LeaveCustomAudienceRequest from its builder and returns it, ready to pass to the
 * leave call.
 */
package adservices.audience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveRequestBuild {
    public static LeaveCustomAudienceRequest build(LeaveCustomAudienceRequest.Builder builder) {
        return builder.build();
    }
}
