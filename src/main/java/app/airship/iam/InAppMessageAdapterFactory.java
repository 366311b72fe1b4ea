/*
 * Implements the Airship in-app message adapter factory by passing each message to a static
 * BaseNotificationManager helper and returning that helper's result unchanged.
 */
package app.airship.iam;

import com.evvidor.common.airship.BaseNotificationManager;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.InAppMessageAdapter;

public final class InAppMessageAdapterFactory implements InAppMessageAdapter.Factory {
    @Override
    public final InAppMessageAdapter createAdapter(InAppMessage inAppMessage) {
        return BaseNotificationManager.b(inAppMessage);
    }
}
