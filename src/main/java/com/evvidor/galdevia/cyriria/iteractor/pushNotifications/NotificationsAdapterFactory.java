/*
 * Urban Airship in-app message adapter factory that hands each createAdapter call to the static
 * CyririaANotificationsManager.createMessageAdapter; it holds no state.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.InAppMessageAdapter;

public final class NotificationsAdapterFactory
implements InAppMessageAdapter.Factory {
    @Override
    public final InAppMessageAdapter createAdapter(InAppMessage inAppMessage) {
        return CyririaANotificationsManager.createMessageAdapter(inAppMessage);
    }
}
