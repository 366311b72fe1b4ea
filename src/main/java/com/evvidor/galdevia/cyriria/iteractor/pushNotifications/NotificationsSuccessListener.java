/*
 * Play services task listener, invoked only on success, that passes the untyped result to
 * CyririaANotificationsManager.dispatchTokenResult along with a Kotlin callback bound at
 * construction.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class NotificationsSuccessListener
implements OnSuccessListener {
    public final Function1 callback;

    public NotificationsSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        CyririaANotificationsManager.dispatchTokenResult(this.callback, object);
    }
}
