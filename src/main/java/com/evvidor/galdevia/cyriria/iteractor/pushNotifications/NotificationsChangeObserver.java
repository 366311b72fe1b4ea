/*
 * Lifecycle Observer that forwards each changed value, untyped, to
 * CyririaANotificationsManager.dispatchConsentChange together with a Kotlin callback fixed at
 * construction.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NotificationsChangeObserver
implements Observer {
    public final Function1 callback;

    public NotificationsChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object object) {
        CyririaANotificationsManager.dispatchConsentChange(this.callback, object);
    }
}
