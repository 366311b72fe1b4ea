/*
 * Declares the Auth0 calls the library makes, each reporting through a callback rather than a
 * return value: web login started from an Activity, token refresh for an AuthScope and revocation
 * of a refresh token.
 */
package com.evvidor.authlib.service;

import android.app.Activity;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.result.Credentials;

/**
 * Login, token refresh and revocation with Auth0.
 */
public interface Auth0Service {

    String getClientId();

    String getDomainUrl();

    void initiateWebLogin(Activity activity, String locale, AuthCallback callback);

    /**
     * The scope picks AUTH or LIMITED claims for the refreshed tokens.
     */
    void refreshIdToken(String refreshToken, AuthScope scope, BaseCallback<Credentials, AuthenticationException> callback);

    @Deprecated
    void refreshIdTokenWithNewClientId(String refreshToken, AuthScope scope, String newClientId, String oldClientId,
                                       String keystoreAlias, BaseCallback<Credentials, AuthenticationException> callback);

    void revokeToken(String refreshToken, BaseCallback<Void, AuthenticationException> callback);
}
