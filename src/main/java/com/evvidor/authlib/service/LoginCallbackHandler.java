/*
 * Makes competing login paths deliver at most one result to a single AuthCallback. Each
 * wrapCallback call returns a wrapper kept as pending. The first wrapper to fire takes the
 * caller's callback, nulls the shared field, disposes every other pending wrapper, then reports
 * and disposes itself. Disposal tells each path's LoginFallback whether it delivered the result,
 * false for losers and true for the winner, and any later result from any path is only logged.
 */
package com.evvidor.authlib.service;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.result.Credentials;

import evvidor.com.logflume.Flume;

import java.util.ArrayList;
import java.util.List;

class LoginCallbackHandler {
    /**
     * Caller's callback; it becomes null once any path has delivered, which turns every later
     * wrapper call into a logged no-op.
     */
    AuthCallback callback;
    List<PendingCallback> pendingCallbacks;

    public LoginCallbackHandler(AuthCallback callback) {
        this.callback = callback;
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Disposing a loser makes it call its own wrapper's onFailure, which returns early only
     * because callback is already null. The list is then cleared, so no loser is disposed twice.
     */
    void disposeOthers(PendingCallback usedCallback) {
        if (callback != null) {
            callback = null;
        }

        for (PendingCallback pending : pendingCallbacks) {
            if (usedCallback != pending) {
                pending.dispose();
            }
        }
        pendingCallbacks.clear();
    }

    AuthCallback wrapCallback(String name, LoginFallback fallback) {
        PendingCallback pending = new PendingCallback(name, fallback);
        pending.setCallback(new AuthCallback() {
            @Override
            public void onFailure(@NonNull Dialog dialog) {
                if (callback == null) {
                    Flume.v("DJAuthCallbackHandler", "Login Auth Failure for " + name + " after being handled");
                    return;
                }

                Flume.w("DJAuthCallbackHandler", "Login Auth Failure for " + name);
                // The shared callback is nulled before the others are disposed, so their "Callback
                // disposed" failures are swallowed instead of reaching the caller. This pending's
                // callback is cleared before its own dispose, so its fallback gets handled=true.
                AuthCallback callbackTemp = callback;
                callback = null;
                disposeOthers(pending);
                pending.clearCallback();
                callbackTemp.onFailure(dialog);
                pending.dispose();
            }

            @Override
            public void onFailure(@NonNull AuthenticationException exception) {
                if (callback == null) {
                    Flume.v("DJAuthCallbackHandler", "Login Auth Failure for " + name + " after being handled: " + exception);
                    return;
                }

                Flume.w("DJAuthCallbackHandler", "Login Auth Failure for" + name);
                AuthCallback callbackTemp = callback;
                callback = null;
                disposeOthers(pending);
                pending.clearCallback();
                callbackTemp.onFailure(exception);
                pending.dispose();
            }

            @Override
            public void onSuccess(@NonNull Credentials credentials) {
                if (callback == null) {
                    Flume.w("DJAuthCallbackHandler", "Login Auth Success for " + name+ "after being handled");
                    return;
                }

                Flume.w("DJAuthCallbackHandler", "Login Auth Success for" + name);
                // Same order as the failure handlers. If the web login succeeds, for example, the
                // app-scheme receiver is unregistered, and ActivityFallback gets true, so no
                // activity starts.
                AuthCallback callbackTemp = callback;
                callback = null;
                disposeOthers(pending);
                pending.clearCallback();
                callbackTemp.onSuccess(credentials);
                pending.dispose();
            }
        });
        pendingCallbacks.add(pending);
        return pending.callback;
    }

    /**
     * handled is true for the path that delivered the result and false for a path disposed while
     * still pending.
     */
    interface LoginFallback {
        void onFallback(boolean handled);
    }

    static class PendingCallback {
        AuthCallback callback;
        String name;
        LoginFallback fallback;

        PendingCallback(String name, LoginFallback fallback) {
            this.name = name;
            this.fallback = fallback;
        }

        /**
         * A non-null callback means this path never fired, so it gets a "Callback disposed"
         * failure and fallback false. A cleared callback means it won, so fallback gets true.
         */
        void dispose() {
            if (callback != null) {
                callback.onFailure(new AuthenticationException("Callback disposed"));
                fallback.onFallback(false);
            } else {
                fallback.onFallback(true);
            }
        }

        void clearCallback() {
            callback = null;
        }

        void setCallback(AuthCallback callback) {
            this.callback = callback;
        }
    }
}
