package com.evvidor.authlib.service;

import android.content.Context;

import com.evvidor.authlib.model.BranchCredentials;

/**
 * Looks up the user of a Branch SUUID ("Branch auto-login").
 */
public interface BranchAuthService {

    void getUserInfo(Context applicationContext, String suuid, BranchAuthCallback callback);

    interface BranchAuthCallback {
        void onSuccess(BranchCredentials credentials);

        void onFailure(BranchAuthException exception);
    }
}
