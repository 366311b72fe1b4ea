/*
 * Sets the name of the audience to leave on a LeaveCustomAudienceRequest.Builder and returns the
 * builder's result.
 */
package adservices.audience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceNameSetter {
    public static LeaveCustomAudienceRequest.Builder setName(LeaveCustomAudienceRequest.Builder builder, String name) {
        return builder.setName(name);
    }
}
