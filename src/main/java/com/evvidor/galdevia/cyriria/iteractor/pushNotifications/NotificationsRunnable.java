/*
 * Runnable that calls CyririaANotificationsManager.startConsentObserver with the manager and
 * UAirship instance given at construction. The call waits until whichever thread or queue runs
 * this.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.urbanairship.UAirship;

public final class NotificationsRunnable
implements Runnable {
    public final CyririaANotificationsManager manager;
    public final UAirship airship;

    public NotificationsRunnable(CyririaANotificationsManager manager, UAirship airship) {
        this.manager = manager;
        this.airship = airship;
    }

    @Override
    public final void run() {
        CyririaANotificationsManager.startConsentObserver(this.manager, this.airship);
    }
}
