/*
 * Gives the app one entry point to its login state: reads and writes of Auth0 credentials, the
 * SUUID and the Branch user pass straight to DjCredentialStore, and the Auth0 service is handed
 * out as is. fetchBranchCredentials is the one step that joins a service to the store, saving what
 * the Branch lookup returns.
 */
package com.evvidor.authlib.repository;

import android.content.Context;

import com.auth0.android.result.Credentials;
import com.evvidor.authlib.model.BranchCredentials;
import com.evvidor.authlib.service.Auth0Service;
import com.evvidor.authlib.service.BranchAuthException;
import com.evvidor.authlib.service.BranchAuthService;
import com.evvidor.authlib.storage.DjCredentialStore;

/**
 * The login as the app sees it: the saved credentials and Branch user, and the services that
 * renew them. The state lives in the credential store, so any number of repositories agree.
 */
public final class AuthRepository {
    private final DjCredentialStore credentialStore;
    private final Auth0Service authService;
    private final BranchAuthService branchAuthService;

    private AuthRepository(DjCredentialStore credentialStore, Auth0Service authService, BranchAuthService branchAuthService) {
        this.credentialStore = credentialStore;
        this.authService = authService;
        this.branchAuthService = branchAuthService;
    }

    /**
     * Builds a new repository on each call rather than returning a shared one.
     */
    public static AuthRepository getInstance(DjCredentialStore credentialStore, Auth0Service authService,
                                             BranchAuthService branchAuthService) {
        return new AuthRepository(credentialStore, authService, branchAuthService);
    }

    public Auth0Service getAuthService() {
        return authService;
    }

    public Credentials getCredentials() {
        return credentialStore.getCredentials();
    }

    public void saveCredentials(Credentials credentials) {
        credentialStore.saveCredentials(credentials);
    }

    /**
     * Removes only the Auth0 credentials; the SUUID and the saved Branch user stay.
     */
    public void clearCredentials() {
        credentialStore.clearCredentials();
    }

    public String getSUuId() {
        return credentialStore.getSUuId();
    }

    public void saveSUuId(String suuid) {
        credentialStore.saveSUuId(suuid);
    }

    public BranchCredentials getBranchCredentials() {
        return credentialStore.getBranchCredentials();
    }

    /**
     * Looks up the Branch user of the saved SUUID and saves it before the callback hears of it.
     */
    public void fetchBranchCredentials(Context context, BranchAuthService.BranchAuthCallback callback) {
        // The SUUID is read when the lookup starts and passed on even when none was saved (null);
        // the application context keeps the service from holding an activity.
        branchAuthService.getUserInfo(context.getApplicationContext(), credentialStore.getSUuId(),
                new BranchAuthService.BranchAuthCallback() {
                    @Override
                    public void onSuccess(BranchCredentials credentials) {
                        // SharedPreferences apply updates memory at once, so a callback that calls
                        // getBranchCredentials already sees this user.
                        credentialStore.saveBranchCredentials(credentials);
                        callback.onSuccess(credentials);
                    }

                    @Override
                    public void onFailure(BranchAuthException exception) {
                        // A failed lookup leaves the previously saved Branch user in place.
                        callback.onFailure(exception);
                    }
                });
    }
}
