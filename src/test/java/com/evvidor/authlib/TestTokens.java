/*
 * Helpers for tests that need a login. idToken builds an unsigned JWT-shaped string with chosen
 * roles and expiry. loggedIn saves such a token with a refresh token and returns an Authenticator
 * over that store. browserInstalled registers an activity for https VIEW intents in Robolectric's
 * package manager.
 */
package com.evvidor.authlib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.auth0.android.result.Credentials;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.Auth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.robolectric.Shadows;

/**
 * Id tokens, saved logins and a browser for tests.
 */
public final class TestTokens {
    private TestTokens() { }

    /**
     * An unsigned id token with the given roles that expires secondsFromNow from now.
     */
    public static String idToken(List<String> roles, long secondsFromNow) {
        // Seconds since the epoch, the unit of the iat and exp claims.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder roleArray = new StringBuilder("[");
        for (String role : roles) {
            // Only the first role goes in without a comma, because after it the builder holds more
            // than the opening bracket. For example, ["a","b"] becomes ["a","b"] and an empty list
            // becomes []. Roles are not escaped.
            roleArray.append(roleArray.length() > 1 ? "," : "").append('"').append(role).append('"');
        }
        roleArray.append(']');
        // iat is two hours back, so a secondsFromNow of -60 gives a token that was issued and then
        // expired a minute ago.
        String payload = "{\"sub\":\"auth0|1\",\"given_name\":\"Ada\",\"family_name\":\"Lovelace\",\"djid\":\"dj-1\","
                + "\"email\":\"ada@example.com\",\"roles\":" + roleArray + ",\"iat\":" + (now - 7200)
                + ",\"exp\":" + (now + secondsFromNow) + "}";
        // The header declares alg none and the third part is fixed text rather than a signature
        // over the first two, so the token only passes code that reads its claims without
        // verifying it.
        return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload) + ".c2ln";
    }

    /**
     * Saves a login with that id token and refresh token, and returns an Authenticator over it.
     */
    public static Authenticator loggedIn(Context context, Auth0Service authService, String idToken, String refreshToken) {
        DjCredentialStore store = DjCredentialStore.getInstance(context);
        store.saveCredentials(new Credentials(idToken, "access-1", "Bearer", refreshToken, 3600L));
        // The repository is built over the same store the login was just saved to, so the
        // Authenticator sees it.
        return new Authenticator(AuthRepository.getInstance(store, authService, null), "cyriria", "conn", "", "", "");
    }

    /**
     * Installs a browser, which Auth0 needs to show its login page.
     */
    public static void browserInstalled(Context context) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Matches VIEW intents for https URLs in the default category, the kind a web login page
        // is opened with.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /**
     * Base64url without padding, the encoding used for JWT parts.
     */
    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
