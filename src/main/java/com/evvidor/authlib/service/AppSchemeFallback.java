/*
 * Login fallback that removes the service's app-scheme broadcast receiver whenever
 * LoginCallbackHandler disposes the app-scheme path, whether or not that path delivered the
 * result.
 */
package com.evvidor.authlib.service;

import android.app.Activity;

public final class AppSchemeFallback implements LoginCallbackHandler.LoginFallback {
    public final DjAuth0Service service;
    public final Activity activity;

    public AppSchemeFallback(DjAuth0Service service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public final void onFallback(boolean handled) {
        DjAuth0Service.unregisterReceiverFor(service, activity, handled);
    }
}
