/*
 * Raw Volley success listener for the user-info request. It casts the response to JSONObject,
 * which holds because JsonObjectRequest delivers one, and lets DjBranchAuthService parse it into
 * credentials.
 */
package com.evvidor.authlib.service;

import com.android.volley.Response;

import org.json.JSONObject;

public final class UserInfoSuccessListener implements Response.Listener {
    public final DjBranchAuthService service;
    public final BranchAuthService.BranchAuthCallback callback;

    public UserInfoSuccessListener(DjBranchAuthService service, BranchAuthService.BranchAuthCallback fallback) {
        this.service = service;
        this.callback = fallback;
    }

    @Override
    public final void onResponse(Object response) {
        DjBranchAuthService.handleUserInfoResponse(service, callback, (JSONObject)response);
    }
}
