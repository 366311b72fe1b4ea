package com.evvidor.authlib;

import android.content.Context;

import com.auth0.android.result.Credentials;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.Auth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * Id tokens and saved logins for tests.
 */
public final class TestTokens {
    private TestTokens() { }

    /**
     * An unsigned id token with the given roles that expires secondsFromNow from now.
     */
    public static String idToken(List<String> roles, long secondsFromNow) {
        long now = System.currentTimeMillis() / 1000;
        StringBuilder roleArray = new StringBuilder("[");
        for (String role : roles) {
            roleArray.append(roleArray.length() > 1 ? "," : "").append('"').append(role).append('"');
        }
        roleArray.append(']');
        String payload = "{\"sub\":\"auth0|1\",\"given_name\":\"Ada\",\"family_name\":\"Lovelace\",\"djid\":\"dj-1\","
                + "\"email\":\"ada@example.com\",\"roles\":" + roleArray + ",\"iat\":" + (now - 7200)
                + ",\"exp\":" + (now + secondsFromNow) + "}";
        return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload) + ".c2ln";
    }

    /**
     * Saves a login with that id token and refresh token, and returns an Authenticator over it.
     */
    public static Authenticator loggedIn(Context context, Auth0Service authService, String idToken, String refreshToken) {
        DjCredentialStore store = DjCredentialStore.getInstance(context);
        store.saveCredentials(new Credentials(idToken, "access-1", "Bearer", refreshToken, 3600L));
        return new Authenticator(AuthRepository.getInstance(store, authService, null), "cyriria", "conn", "", "", "");
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
