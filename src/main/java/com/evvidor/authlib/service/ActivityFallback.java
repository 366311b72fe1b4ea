/*
 * Login fallback that opens DjAuthenticationActivity from the stored activity when its login path
 * ends unhandled, and does nothing when handled.
 */
package com.evvidor.authlib.service;

import android.app.Activity;

public final class ActivityFallback implements LoginCallbackHandler.LoginFallback {
    public final Activity activity;

    public ActivityFallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFallback(boolean handled) {
        DjAuth0Service.openAuthenticationActivity(activity, handled);
    }
}
