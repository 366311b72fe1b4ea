/*
 * Background work that refreshes the stored ID token. It reads service settings from the worker
 * input data, gets the service, credential store and repository instances, and takes the stored
 * credentials. It then asks the service to refresh using the refresh token. The returned future
 * succeeds after the merged credentials are saved. It fails with the error on deferral, which
 * keeps the credentials, or on error, which clears them first. Metrics events are logged at start
 * and at each outcome.
 */
package com.evvidor.authlib.workers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.AuthScope;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.service.DjAuthApiCallback;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.authlib.util.DjAuthMetrics;
import com.google.common.util.concurrent.ListenableFuture;

import evvidor.com.logflume.Flume;

public class RefreshIdTokenWorker extends ListenableWorker {

    public static final String TAG = "RefreshIdTokenWorker";

    private Context context;


    public RefreshIdTokenWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        this.context = context;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        String auth0Domain = getInputData().getString("worker_data_scheme");
        String auth0ClientId = getInputData().getString("worker_data_connection_name");
        String deviceId = getInputData().getString("worker_data_device");
        String settingUserAgent = getInputData().getString("worker_data_user_agent");
        String tokenIssuerBaseUrl = getInputData().getString("worker_data_token_issuer");
        String authScopeValue = getInputData().getString("worker_data_auth_enum_type");
        // A missing scope value defaults to AUTH. A value that names no AuthScope constant makes
        // valueOf throw before any refresh starts.
        AuthScope authScope = authScopeValue == null ? AuthScope.AUTH : AuthScope.valueOf(authScopeValue);

        // Instantiate required DJ service objects
        DjAuth0Service authService =
                DjAuth0Service.getInstance(DjAuth0Service.buildAuth0(context), auth0Domain, auth0ClientId, deviceId, settingUserAgent, tokenIssuerBaseUrl);
        DjCredentialStore djCredentialStore = DjCredentialStore.getInstance(context);
        AuthRepository authRepository =
                AuthRepository.getInstance(djCredentialStore, authService,null);

        // Credentials are read once, before the request, and captured by the callback. The saved
        // result is therefore merged with this snapshot, not with what is stored when the response
        // arrives.
        Credentials credentials = authRepository.getCredentials();

        // Perform the network callout to refresh the id token and save the credentials
        return CallbackToFutureAdapter.getFuture(completer -> refreshToken(credentials, authRepository, djCredentialStore, authService, authScope, completer));
    }

    /**
     * Runs as the CallbackToFutureAdapter attach step, so the completer passed in settles the
     * future returned by startWork. An exception thrown here fails that future, and the returned
     * object serves only as the future's debug label.
     */
    private Object refreshToken(Credentials credentials
            , AuthRepository authRepository
            , DjCredentialStore djCredentialStore
            , DjAuth0Service authService
            , AuthScope authScope
            , CallbackToFutureAdapter.Completer<Result> completer) throws Exception
    {
        // Fetch new ID token from refresh token
        DjAuthMetrics djAuthMetrics = DjAuthMetrics.getInstance();
        // The start event is logged before the network request, so every outcome event below
        // follows one start event.
        djAuthMetrics.logEvent("backgroundFetchStart", null);

        // An Auth0 callback which will handle our promise fulfillment
        DjAuthApiCallback callback = new DjAuthApiCallback<Credentials>() {

            @Override
            public void onSuccess(Credentials fetchResult) {
                Flume.d(TAG, "Background auth refresh successful");

                // Override the old id token with the new one
                // Persist the credentials
                Credentials editedCredentials = new Credentials(fetchResult.getIdToken(), credentials.getAccessToken(), fetchResult.getType(), credentials.getRefreshToken(), fetchResult.getExpiresIn());
                authRepository.saveCredentials(editedCredentials);
                djAuthMetrics.logEvent("backgroundFetchSuccess", null);
                completer.set(Result.success());
            }

            @Override
            protected void onDefer(AuthenticationException error) {
                // Deferral leaves the stored credentials untouched, so a later run can retry with
                // the same refresh token.
                Flume.e(TAG, "Background refresh deferred; not clearing Credentials " + error.getMessage());
                Bundle eventInfo = new Bundle();
                eventInfo.putString("error", error.getDescription());
                eventInfo.putString("error_code", error.getCode());
                djAuthMetrics.logEvent("backgroundFetchDefer", eventInfo);
                completer.setException(error);
            }

            @Override
            protected void onError(AuthenticationException error) {
                Flume.e(TAG, "Background refresh failed; clearing Credentials " + error.getMessage());
                Bundle eventInfo = new Bundle();
                eventInfo.putString("error", error.getDescription());
                eventInfo.putString("error_code", error.getCode());
                djAuthMetrics.logEvent("backgroundFetchError", eventInfo);
                // Credentials are cleared before the future fails, so any code that runs when the
                // future fails already sees them cleared.
                djCredentialStore.clearCredentials();
                completer.setException(error);
            }

        };

        // Perform a managed fetch, will invoke onSuccess/onDefer/onError
        authService.refreshIdToken(credentials.getRefreshToken(), authScope, callback);

        // The callback is returned only as the future's debug label. The future's outcome is set
        // from inside the callback.
        return callback;
    }
}
