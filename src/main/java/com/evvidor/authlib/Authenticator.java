/*
 * Handles the user's login on top of an AuthRepository. Web login saves Credentials, and the saved
 * id token is decoded as a JWT to check its expiry and read its claims. An expired token is
 * renewed through the auth service using the saved refresh token. scheduleBackgroundRefresh keeps
 * one WorkManager periodic job that renews the token every five days while a login is saved, and
 * passes it the scheme, connection, device, user agent and issuer held here. A separate group of
 * methods saves, reads and fetches Branch credentials through the same repository, and Builder
 * puts the service, the credential store and the repository together.
 */
package com.evvidor.authlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.result.Credentials;
import com.evvidor.authlib.model.BranchCredentials;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.AuthScope;
import com.evvidor.authlib.service.BranchAuthException;
import com.evvidor.authlib.service.BranchAuthService;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.service.DjAuthApiCallback;
import com.evvidor.authlib.service.DjBranchAuthService;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.authlib.util.DjAuthMetrics;
import com.evvidor.authlib.workers.PeriodicRequestName;
import com.evvidor.authlib.workers.RefreshIdTokenWorker;
import com.google.firebase.analytics.FirebaseAnalytics;

import evvidor.com.logflume.Flume;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The user's login: Auth0 web login, the id token and its claims, its renewal in the foreground
 * and every five days in the background, and the Branch auto-login.
 */
public class Authenticator {
    private static final String TAG = "Authenticator";
    /**
     * Used with TimeUnit.DAYS, so the background job repeats every five days.
     */
    private static final long BACKGROUND_REFRESH_DAYS = 5;

    private final AuthRepository repository;
    /**
     * In this class, these configuration fields are read only to build the input data for the
     * background worker.
     */
    private final String scheme;
    private final String connection;
    private final String device;
    private final String userAgent;
    private final String idTokenIssuer;

    /**
     * Public for tests; the app builds instances through Builder.
     */
    @VisibleForTesting
    public Authenticator(AuthRepository repository, String scheme, String connection, String device,
                         String userAgent, String idTokenIssuer) {
        this.repository = repository;
        this.scheme = scheme;
        this.connection = connection;
        this.device = device;
        this.userAgent = userAgent;
        this.idTokenIssuer = idTokenIssuer;
    }

    public interface LoginResult {
        void failure(AuthenticationException exception);

        void success(String idToken);
    }

    public interface LogoutResult {
        void failure(AuthenticationException exception);

        void success();
    }

    public interface BranchUserInfoResult {
        void failure(Throwable error);

        void success(List<String> roles, String firstName, String lastName);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ID TOKEN
    ///////////////////////////////////////////////////////////////////////////

    /**
     * A login is saved that is still usable: its id token is valid, or a refresh token can renew it.
     */
    public boolean isAuthenticated() {
        Credentials credentials = repository.getCredentials();
        // Example: an expired id token with a saved refresh token still counts, because
        // getIdTokenAsync can renew it; with no saved credentials the answer is false.
        return credentials != null && (hasValidIdToken() || !TextUtils.isEmpty(credentials.getRefreshToken()));
    }

    public boolean hasValidIdToken() {
        JWT jwt = decodeIdToken();
        // isExpired(0) allows no clock leeway, so a token one second past its expiry is invalid;
        // an unreadable token also gives false.
        return jwt != null && !jwt.isExpired(0);
    }

    /**
     * The saved id token, or "" when there is none.
     */
    public String getIdToken() {
        Credentials credentials = repository.getCredentials();
        // Never returns null, so callers test for an empty string instead.
        return credentials == null || credentials.getIdToken() == null ? "" : credentials.getIdToken();
    }

    public String getAccessToken() {
        Credentials credentials = repository.getCredentials();
        // Gives "" when there are no credentials or no access token, the same as getIdToken.
        return credentials == null || credentials.getAccessToken() == null ? "" : credentials.getAccessToken();
    }

    /**
     * A string claim of the id token, or null when there is no token or no such claim.
     */
    public String getClaim(String name) {
        JWT jwt = decodeIdToken();
        // Decodes the saved token again on every call; nothing is cached.
        return jwt == null ? null : jwt.getClaim(name).asString();
    }

    /**
     * A list claim of the id token; empty when there is no token or no such list.
     */
    public <T> List<T> getClaim(String name, Class<T> itemClass) {
        JWT jwt = decodeIdToken();
        if (jwt == null) {
            return Collections.emptyList();
        }
        try {
            // A claim that is present but is not a list of itemClass throws DecodeException, which
            // becomes an empty list.
            return jwt.getClaim(name).asList(itemClass);
        } catch (DecodeException e) {
            return Collections.emptyList();
        }
    }

    /**
     * The entitlements the id token grants: its roles.
     */
    public List<String> getEntitlements() {
        // Example: a token whose roles claim is ["premium"] gives a list with one item.
        return getClaim("roles", String.class);
    }

    /**
     * Gives the id token, renewed first when it has expired. Without a login it gives "".
     */
    public void getIdTokenAsync(LoginResult result) {
        // Checks three cases in order. A valid token is returned without a network call. If no
        // usable login is saved, "" comes back as a success, not a failure. Otherwise a renewal
        // runs and its result is passed on.
        if (hasValidIdToken()) {
            result.success(getIdToken());
        } else if (!isAuthenticated()) {
            result.success("");
        } else {
            refreshIdToken(result);
        }
    }

    /**
     * Renews the id token now, so that it carries what a direct registration has just granted.
     */
    public void getIdTokenDirectRegister(Context context, LoginResult result) {
        // Unlike getIdTokenAsync, skips the validity check and always calls the auth service.
        refreshIdToken(result);
    }

    private void refreshIdToken(LoginResult result) {
        Credentials current = repository.getCredentials();
        String refreshToken = current == null ? null : current.getRefreshToken();
        repository.getAuthService().refreshIdToken(refreshToken, AuthScope.AUTH, new DjAuthApiCallback<Credentials>() {
            @Override
            public void onSuccess(Credentials fresh) {
                // The new credentials keep the refresh token that was already saved. When the
                // answer has no access token, they also keep the previous access token.
                String accessToken = fresh.getAccessToken() != null ? fresh.getAccessToken() : current.getAccessToken();
                repository.saveCredentials(new Credentials(fresh.getIdToken(), accessToken, fresh.getType(),
                        refreshToken, fresh.getExpiresIn()));
                result.success(fresh.getIdToken());
            }

            @Override
            protected void onDefer(AuthenticationException error) {
                result.failure(error);
            }

            @Override
            protected void onError(AuthenticationException error) {
                // Any other error clears the saved login; after that, isAuthenticated is false and
                // getIdTokenAsync answers "".
                repository.clearCredentials();
                result.failure(error);
            }
        });
    }

    private JWT decodeIdToken() {
        String idToken = getIdToken();
        // Checked before decoding, so a missing token is not logged as unreadable.
        if (idToken.isEmpty()) {
            return null;
        }
        try {
            return new JWT(idToken);
        } catch (DecodeException e) {
            Flume.w(TAG, "Saved id token is unreadable: " + e.getMessage());
            return null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // LOGIN AND LOGOUT
    ///////////////////////////////////////////////////////////////////////////

    public void webLogin(Activity activity, String lookupCode, LoginResult result) {
        repository.getAuthService().initiateWebLogin(activity, lookupCode, new AuthCallback() {
            @Override
            public void onFailure(@NonNull Dialog dialog) {
                // Shows the dialog the login library supplies when the login could not start, then
                // reports a failure with code a0.login_not_started.
                dialog.show();
                result.failure(new AuthenticationException("a0.login_not_started", "The login page could not open"));
            }

            @Override
            public void onFailure(@NonNull AuthenticationException exception) {
                result.failure(exception);
            }

            @Override
            public void onSuccess(@NonNull Credentials credentials) {
                // Saves the credentials before calling success, so the callback can already read
                // the new token through getIdToken.
                repository.saveCredentials(credentials);
                result.success(credentials.getIdToken());
            }
        });
    }

    /**
     * Forgets the login on this device at once, then revokes its refresh token; a failed
     * revocation is only logged.
     */
    public void logout(LogoutResult result) {
        Credentials current = repository.getCredentials();
        // Clearing before the network call logs the device out even if the revocation never
        // answers.
        repository.clearCredentials();
        // Without a refresh token there is nothing to revoke, so success is reported at once.
        if (current == null || TextUtils.isEmpty(current.getRefreshToken())) {
            result.success();
            return;
        }
        repository.getAuthService().revokeToken(current.getRefreshToken(), new BaseCallback<Void, AuthenticationException>() {
            @Override
            public void onSuccess(Void payload) {
                result.success();
            }

            @Override
            public void onFailure(AuthenticationException error) {
                Flume.w(TAG, "Refresh token not revoked: " + error.getDescription());
                // Reported as a success because the local credentials are already gone.
                result.success();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // BACKGROUND REFRESH
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Keeps one five-day refresh of the id token while a login is saved, and none without one.
     */
    public void scheduleBackgroundRefresh(Context context) {
        // Without a saved login it cancels every refresh job instead, so it can be called after
        // both login and logout.
        if (!isAuthenticated()) {
            cancelBackgroundRefresh(context);
            return;
        }
        WorkManager workManager = WorkManager.getInstance(context);
        // Cancels every other periodic job name first, so that AUTH_FIVE_DAY is the only one left.
        for (PeriodicRequestName name : PeriodicRequestName.values()) {
            if (name != PeriodicRequestName.AUTH_FIVE_DAY) {
                workManager.cancelUniqueWork(name.uniqueWorkName);
            }
        }
        // WorkManager Data holds only simple values, so the configuration goes as strings and the
        // scope as its enum name.
        Data inputData = new Data.Builder()
                .putString("worker_data_scheme", scheme)
                .putString("worker_data_connection_name", connection)
                .putString("worker_data_device", device)
                .putString("worker_data_user_agent", userAgent)
                .putString("worker_data_token_issuer", idTokenIssuer)
                .putString("worker_data_auth_enum_type", AuthScope.AUTH.name())
                .build();
        // Runs only on a connected network; when a run falls due while offline, it waits until the
        // device reconnects.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(RefreshIdTokenWorker.class,
                BACKGROUND_REFRESH_DAYS, TimeUnit.DAYS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(inputData)
                .addTag(RefreshIdTokenWorker.TAG)
                .build();
        // KEEP leaves a job that is already scheduled, and its timing, untouched, so repeated
        // calls do not push the next run back.
        workManager.enqueueUniquePeriodicWork(PeriodicRequestName.AUTH_FIVE_DAY.uniqueWorkName,
                ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public void cancelBackgroundRefresh(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        // Cancels every name, AUTH_FIVE_DAY included.
        for (PeriodicRequestName name : PeriodicRequestName.values()) {
            workManager.cancelUniqueWork(name.uniqueWorkName);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // BRANCH AUTO-LOGIN
    ///////////////////////////////////////////////////////////////////////////

    public void saveSUuId(String suuid) {
        repository.saveSUuId(suuid);
    }

    public String getSavedSUuId() {
        return repository.getSUuId();
    }

    public BranchCredentials getSavedBranchCredentials() {
        return repository.getBranchCredentials();
    }

    /**
     * A Branch user is saved and has not expired.
     */
    public boolean isBranchAuthenticated() {
        BranchCredentials credentials = repository.getBranchCredentials();
        // Null means no Branch user is saved; the expiry rule belongs to BranchCredentials.
        return credentials != null && !credentials.isExpired();
    }

    public boolean hasBranchAccess() {
        return isBranchAuthenticated();
    }

    /**
     * The Branch user holds at least one role, which opens all content.
     */
    public boolean hasBranchEntitlement() {
        // Example: a saved, unexpired user with roles [] has access but no entitlement.
        return isBranchAuthenticated() && !repository.getBranchCredentials().roles.isEmpty();
    }

    public void getBranchUserInfo(Context context, BranchUserInfoResult result) {
        // Only the roles and the given and family names of the fetched credentials reach the
        // result.
        repository.fetchBranchCredentials(context, new BranchAuthService.BranchAuthCallback() {
            @Override
            public void onSuccess(BranchCredentials credentials) {
                result.success(credentials.roles, credentials.givenName, credentials.familyName);
            }

            @Override
            public void onFailure(BranchAuthException exception) {
                result.failure(exception);
            }
        });
    }

    /**
     * Builds the Authenticator of the app. The Auth0 client and domain come from the string
     * resources com_auth0_client_id and com_auth0_domain, as for the background refresh.
     */
    public static final class Builder {
        /**
         * Optional strings default to "", and FirebaseAnalytics stays null when it is not set.
         */
        private final Context context;
        private final String scheme;
        private final String connection;
        private String userAgent = "";
        private String device = "";
        private String oneIdHost = "";
        private String idTokenIssuer = "";
        private FirebaseAnalytics firebaseAnalytics;

        public Builder(Context context, String scheme, String connection) {
            this.context = context.getApplicationContext();
            this.scheme = scheme;
            this.connection = connection;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public Builder setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
            this.firebaseAnalytics = firebaseAnalytics;
            return this;
        }

        public Builder setOneIdHost(String oneIdHost) {
            this.oneIdHost = oneIdHost;
            return this;
        }

        public Builder setIdTokenIssuer(String idTokenIssuer) {
            this.idTokenIssuer = idTokenIssuer;
            return this;
        }

        public Authenticator build() {
            // Each call to build also passes the analytics object, which may be null, to the
            // metrics setUp.
            DjAuthMetrics.getInstance().setUp(context, firebaseAnalytics);
            DjAuth0Service authService = DjAuth0Service.getInstance(DjAuth0Service.buildAuth0(context),
                    scheme, connection, device, userAgent, idTokenIssuer);
            AuthRepository repository = AuthRepository.getInstance(DjCredentialStore.getInstance(context),
                    authService, DjBranchAuthService.getInstance(oneIdHost));
            // The auth service and the Authenticator receive the same scheme, connection, device,
            // user agent and issuer, so the background job gets the values the foreground service
            // was built with.
            return new Authenticator(repository, scheme, connection, device, userAgent, idTokenIssuer);
        }
    }
}
