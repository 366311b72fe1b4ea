/*
 * Turns one broadcast's extras into Auth0 Credentials for the login callback it was built with: a
 * missing or empty id token ends the login in failure, any other intent in success.
 */
package com.evvidor.authlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.result.Credentials;

/**
 * Receives the tokens of an app-scheme login ("com.evvidor.authlib.DJ_APP_SCHEME_TOKEN_BROADCAST_ACTION")
 * and hands them to the login callback.
 */
class AppSchemeReceiver extends BroadcastReceiver {
    /**
     * Keys of the intent extras; the sender must use the same names.
     */
    static final String EXTRA_ID_TOKEN = "id_token";
    static final String EXTRA_ACCESS_TOKEN = "access_token";
    static final String EXTRA_TOKEN_TYPE = "token_type";
    static final String EXTRA_REFRESH_TOKEN = "refresh_token";
    static final String EXTRA_EXPIRES_IN = "expires_in";

    private final AuthCallback callback;

    AppSchemeReceiver(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String idToken = intent.getStringExtra(EXTRA_ID_TOKEN);
        if (TextUtils.isEmpty(idToken)) {
            callback.onFailure(new AuthenticationException("a0.invalid_app_scheme_token", "The app scheme login sent no id token"));
            return;
        }
        // Without the extra, expiresIn stays null instead of 0, so the credentials carry no
        // expiry.
        Long expiresIn = intent.hasExtra(EXTRA_EXPIRES_IN) ? intent.getLongExtra(EXTRA_EXPIRES_IN, 0L) : null;
        // Access token, type and refresh token are passed as read and are null when absent.
        callback.onSuccess(new Credentials(idToken,
                intent.getStringExtra(EXTRA_ACCESS_TOKEN),
                intent.getStringExtra(EXTRA_TOKEN_TYPE),
                intent.getStringExtra(EXTRA_REFRESH_TOKEN),
                expiresIn));
    }
}
