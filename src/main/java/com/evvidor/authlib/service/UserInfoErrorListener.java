/*
 * Volley error listener for the user-info request. It hands each failure to DjBranchAuthService,
 * which logs it and reports CODE_USERINFO_FAILURE to the stored BranchAuthCallback.
 */
package com.evvidor.authlib.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UserInfoErrorListener implements Response.ErrorListener {
    public final DjBranchAuthService service;
    public final BranchAuthService.BranchAuthCallback callback;

    public UserInfoErrorListener(DjBranchAuthService service, BranchAuthService.BranchAuthCallback fallback) {
        this.service = service;
        this.callback = fallback;
    }

    @Override
    public final void onErrorResponse(VolleyError exception) {
        DjBranchAuthService.reportUserInfoError(service, callback, exception);
    }
}
