package com.evvidor.authlib.service;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;

import evvidor.com.logflume.Flume;

/**
 * Splits refresh failures into two kinds. onError gets the ones meaning the session is no longer
 * valid. onDefer gets all others, such as network or server errors, which may succeed on a later
 * try.
 */
public abstract class DjAuthApiCallback<T> implements BaseCallback<T, AuthenticationException> {
    public static final String CODE_INVALID_REFRESH_TOKEN = "invalid_refresh_token";

    private static final String logTag = "DjAuthApiCallback";

    protected abstract void onError(AuthenticationException error);

    protected abstract void onDefer(AuthenticationException error);

    @Override
    public void onFailure(AuthenticationException error) {
        int statusCode = error.getStatusCode();
        // Fatal cases are status 401 or 403, or the code invalid_refresh_token matched
        // case-insensitively. Any other status, including 0 or 5xx, defers.
        if (isAccessDenied(statusCode) || isRefreshTokenInvalid(error)) {
            Flume.e(logTag, "Authentication error:" + statusCode);
            onError(error);
        } else {
            Flume.w(logTag, "Deferring authentication. Error prevented token refresh: " + statusCode);
            Flume.w(logTag, "Error message = " + error.getMessage());
            Flume.w(logTag, "Error code = " + error.getCode());
            onDefer(error);
        }
    }

    /**
     * 401: Unauthorized
     * 403: Forbidden
     *
     * @param statusCode error status code
     * @return if the auth code is an auth error
     */
    private boolean isAccessDenied(int statusCode) {
        return statusCode == 401 || statusCode == 403;
    }

    /**
     * Checks whether the error code marks the refresh token as invalid.
     *
     * @param error The error
     * @return if the refresh token is invalid
     */
    private boolean isRefreshTokenInvalid(AuthenticationException error) {
        return error.getCode()
                .equalsIgnoreCase(CODE_INVALID_REFRESH_TOKEN);
    }
}
