/*
 * Runs Auth0 web login, token refresh and token revocation through one process-wide instance.
 * initiateWebLogin starts the hosted web login and also listens for a local broadcast carrying an
 * app-scheme token. Both paths report through one LoginCallbackHandler, so the caller's callback
 * gets only the first result of that attempt, and each path's fallback then cleans up. Refresh and
 * revoke share one AuthenticationAPIClient built from the stored Auth0 client, with an optional
 * user agent. The static helpers let the fallback classes reach the private receiver cleanup and
 * the activity launch.
 */
package com.evvidor.authlib.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.provider.DjAuthenticationActivity;
import com.auth0.android.provider.DjWebAuthProvider;
import com.auth0.android.result.Credentials;
import com.evvidor.authlib.util.DjAuthMetrics;
import com.google.common.collect.Maps;

import evvidor.com.logflume.Flume;

import java.util.Map;

public class DjAuth0Service implements Auth0Service {
    private static final String logTag = "DjAuth0Service";

    private static DjAuth0Service instance;

    private final AuthenticationAPIClient apiClient;
    private final String scheme;
    private final String connection;
    private final String device;
    private final String issuer;
    private final Auth0 auth0Client;

    AppSchemeReceiver appSchemeReceiver;
    LoginCallbackHandler callbackHandler;

    /**
     * Bridge used by AppSchemeFallback; the receiver is removed whatever the handled flag is.
     */
    public static void unregisterReceiverFor(DjAuth0Service service, Activity activity, boolean handled) {
        service.unregisterAppSchemeReceiver(activity, handled);
    }

    /**
     * Bridge used by ActivityFallback; handled is false when the web path was disposed while still
     * pending because the app-scheme path delivered first.
     */
    public static void openAuthenticationActivity(Activity activity, boolean handled) {
        startAuthenticationActivity(activity, handled);
    }



    /**
     * Both builders turn on OIDC-conformant mode and enforce TLS 1.2; this one takes the client id
     * and domain from the given context.
     */
    public static Auth0 buildAuth0(Context context) {
        Auth0 auth0 = new Auth0(context);
        auth0.setOIDCConformant(true);
        auth0.setTLS12Enforced(true);
        return auth0;
    }

    /**
     * Same settings with explicit values; refreshIdTokenWithNewClientId uses it to build a client
     * for another client id on the current domain.
     */
    public static Auth0 buildAuth0(String clientId, String domainUrl) {
        Auth0 auth0 = new Auth0(clientId, domainUrl);
        auth0.setOIDCConformant(true);
        auth0.setTLS12Enforced(true);
        return auth0;
    }


    /**
     * The user agent is applied only when non-empty; otherwise the API client keeps its default.
     */
    private DjAuth0Service(Auth0 auth0Client, String scheme, String connection, String device, String userAgent, String issuer) {
        this.auth0Client = auth0Client;
        this.scheme = scheme;
        this.connection = connection;
        this.device = device;
        this.issuer = issuer;
        apiClient = new AuthenticationAPIClient(auth0Client);
        if (!TextUtils.isEmpty(userAgent)){
            apiClient.setUserAgent(userAgent);
        }
    }

    /**
     * Double-checked singleton: the first call builds the service, and every later call returns
     * that instance and ignores its arguments.
     */
    public static com.evvidor.authlib.service.DjAuth0Service getInstance(Auth0 auth0Client, String scheme, String connection, String device, String userAgent, String issuer) {
        if (instance == null) {
            synchronized (com.evvidor.authlib.service.DjAuth0Service.class) {
                if (instance == null) {
                    instance = new com.evvidor.authlib.service.DjAuth0Service(auth0Client, scheme, connection, device, userAgent, issuer);
                }
            }
        }

        return instance;
    }


    @Override
    public String getClientId() {
        return auth0Client.getClientId();
    }

    @Override
    public String getDomainUrl() {
        return auth0Client.getDomainUrl();
    }

    @Override
    public void initiateWebLogin(Activity activity, String locale, AuthCallback callback) {
        // Sized for the at most four entries added below; prompt=login asks the server to show the
        // login page even when a session exists.
        Map<String, Object> extraParameters = Maps.newHashMapWithExpectedSize(4);
        extraParameters.put("prompt", "login");
        // Add device param if present
        if (!TextUtils.isEmpty(device)) {
            extraParameters.put("device", device);
        }
        if (!TextUtils.isEmpty(locale)) {
            extraParameters.put("ui_locales", locale);
        }
        // device_id is always sent, unlike device and ui_locales, which are skipped when empty.
        extraParameters.put("device_id", DjAuthMetrics.getInstance().getDeviceId());

        // Each attempt gets a fresh handler that owns the caller's callback. Both wrapped
        // callbacks below share it, so whichever fires first delivers the result and the other is
        // disposed.
        callbackHandler = new LoginCallbackHandler(callback);


        // A broadcast must carry this action for appSchemeReceiver to see it.
        IntentFilter filter = new IntentFilter("com.evvidor.authlib.DJ_APP_SCHEME_TOKEN_BROADCAST_ACTION");

        // The app-scheme path's fallback unregisters the receiver once that path is settled,
        // whether it delivered the result or lost.
        AuthCallback wrappedAppSchemeCallback = callbackHandler.wrapCallback("App Scheme Login", new AppSchemeFallback(this, activity));
        appSchemeReceiver = new AppSchemeReceiver(wrappedAppSchemeCallback);

        // The web path's fallback opens DjAuthenticationActivity only when this path loses to the
        // app-scheme path.
        AuthCallback wrappedWebCallback = callbackHandler.wrapCallback("Web Login", new ActivityFallback(activity));


        // Registered on the application context's LocalBroadcastManager before the web login
        // starts, so a token broadcast sent during the web flow is caught. Unregistering must go
        // through the same context's manager.
        LocalBroadcastManager.getInstance(activity.getApplicationContext())
                .registerReceiver(appSchemeReceiver, filter);
        // The scope is always AuthScope.AUTH, the ID token's issuer is checked against issuer, and
        // the web result goes to wrappedWebCallback.
        DjWebAuthProvider.login(auth0Client)
                .withScope(AuthScope.AUTH.scope)
                .withConnection(connection)
                .withScheme(scheme)
                .withIdTokenVerificationIssuer(issuer)
                .withResponseType(1)
                .withParameters(extraParameters)
                .start(activity, wrappedWebCallback);
    }

    /**
     * Nulling the field makes a repeat call, or a call when nothing is registered, do nothing.
     */
    private void unregisterAppSchemeReceiver(Activity activity, boolean handled) {
        if (appSchemeReceiver != null) {
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).unregisterReceiver(appSchemeReceiver);
            appSchemeReceiver = null;
        }
    }

    /**
     * Only an unhandled path launches the activity; when handled is true, nothing starts.
     */
    private static void startAuthenticationActivity(Activity activity, boolean handled) {
        if (!handled) {
            Intent intent = new Intent(activity, DjAuthenticationActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void refreshIdToken(String refreshToken, AuthScope scope, BaseCallback<Credentials, AuthenticationException> callback) {
        // A null or empty token fails at once without a network call. Otherwise the renewal sends
        // the device id header and the AUTH scope.
        if (TextUtils.isEmpty(refreshToken)) {
            callback.onFailure(new AuthenticationException("Missing Refresh Token to refresh Id Token."));
            return;
        }

        Flume.d(logTag, "Starting renew Auth for fresh ID token");
        apiClient.renewAuth(refreshToken)
                .addHeader("X-DEVICE-ID", DjAuthMetrics.getInstance().getDeviceId())
                .addParameter("scope", AuthScope.AUTH.scope)
                .start(callback);
    }

    @Deprecated
    @Override
    public void refreshIdTokenWithNewClientId(String refreshToken, AuthScope scope, String newClientId, String oldClientId, String keystoreAlias, BaseCallback<Credentials, AuthenticationException> callback){
        // Same empty-token check, then the renewal goes through a short-lived client for
        // newClientId on the current domain. Unlike refreshIdToken, it adds no device id header
        // and no scope parameter.
        if (TextUtils.isEmpty(refreshToken)) {
            callback.onFailure(new AuthenticationException("Missing Refresh Token to refresh Id Token."));
            return;
        }
        Auth0 oneIdAuth0 = DjAuth0Service.buildAuth0(newClientId, auth0Client.getDomainUrl());
        AuthenticationAPIClient oneIDApiClient = new AuthenticationAPIClient(oneIdAuth0);

        Flume.d(logTag, "Starting renew Auth with new target client id for fresh ID token");
        oneIDApiClient.renewAuth(refreshToken).start(callback);
    }

    @Override
    public void revokeToken(String refreshToken, BaseCallback<Void, AuthenticationException> callback) {
        // A null or empty token fails at once with no request; otherwise revocation uses the
        // shared API client.
        if (TextUtils.isEmpty(refreshToken)) {
            callback.onFailure(new AuthenticationException("No refresh token to revoke"));
            return;
        }

        Flume.d(logTag, "Revoking the Refresh Token");
        apiClient.revokeToken(refreshToken).start(callback);
    }
}
