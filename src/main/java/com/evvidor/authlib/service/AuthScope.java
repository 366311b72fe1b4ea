package com.evvidor.authlib.service;

/**
 * Scopes asked of Auth0. AUTH is the full login, with profile claims and a refresh token; LIMITED
 * keeps only the identity and the refresh token.
 */
public enum AuthScope {
    AUTH("openid profile email offline_access"),
    LIMITED("openid offline_access");

    public final String scope;

    AuthScope(String scope) {
        this.scope = scope;
    }
}
