/*
 * Saves the Auth0 credentials field by field, the SUUID as a string and the Branch user as one
 * JSON string in a single private preferences file, and rebuilds them on read. Reads give null
 * when nothing is saved or the saved data cannot be parsed. Every write goes through apply, which
 * updates the in-memory preferences at once and writes to disk later.
 */
package com.evvidor.authlib.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.result.Credentials;
import com.evvidor.authlib.model.BranchCredentials;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the login on the device: the Auth0 credentials, the Branch SUUID and the Branch user.
 * Every instance reads and writes the same preferences file.
 */
public final class DjCredentialStore {
    private static final String PREFERENCES = "com.evvidor.authlib.credentials";
    private static final String KEY_ID_TOKEN = "id_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_TOKEN_TYPE = "token_type";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES_AT = "expires_at";
    private static final String KEY_SCOPE = "scope";
    private static final String KEY_SUUID = "suuid";
    private static final String KEY_BRANCH_USER = "branch_user";

    private final SharedPreferences preferences;

    private DjCredentialStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static DjCredentialStore getInstance(Context context) {
        // Uses the application context, so the store holds no activity; each call makes a new
        // object over the same file.
        return new DjCredentialStore(context.getApplicationContext());
    }

    public void saveCredentials(Credentials credentials) {
        Date expiresAt = credentials.getExpiresAt();
        // Putting a null string removes the key, so credentials with a null id token leave
        // getCredentials returning null.
        preferences.edit()
                .putString(KEY_ID_TOKEN, credentials.getIdToken())
                .putString(KEY_ACCESS_TOKEN, credentials.getAccessToken())
                .putString(KEY_TOKEN_TYPE, credentials.getType())
                .putString(KEY_REFRESH_TOKEN, credentials.getRefreshToken())
                .putLong(KEY_EXPIRES_AT, expiresAt == null ? 0L : expiresAt.getTime())
                .putString(KEY_SCOPE, credentials.getScope())
                .apply();
    }

    /**
     * The saved credentials, or null when no login is saved.
     */
    public Credentials getCredentials() {
        String idToken = preferences.getString(KEY_ID_TOKEN, null);
        // The id token marks a saved login; without it the other keys are ignored.
        if (idToken == null) {
            return null;
        }
        // 0 is the marker for no expiry, so an expiry at exactly the epoch would also read back as
        // null.
        long expiresAt = preferences.getLong(KEY_EXPIRES_AT, 0L);
        return new Credentials(idToken,
                preferences.getString(KEY_ACCESS_TOKEN, null),
                preferences.getString(KEY_TOKEN_TYPE, null),
                preferences.getString(KEY_REFRESH_TOKEN, null),
                expiresAt == 0L ? null : new Date(expiresAt),
                preferences.getString(KEY_SCOPE, null));
    }

    /**
     * Removes only the Auth0 keys; the SUUID and Branch user survive, and clearing with nothing
     * saved changes nothing.
     */
    public void clearCredentials() {
        preferences.edit()
                .remove(KEY_ID_TOKEN)
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_TOKEN_TYPE)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_EXPIRES_AT)
                .remove(KEY_SCOPE)
                .apply();
    }

    public void saveSUuId(String suuid) {
        preferences.edit().putString(KEY_SUUID, suuid).apply();
    }

    public String getSUuId() {
        return preferences.getString(KEY_SUUID, null);
    }

    public void saveBranchCredentials(BranchCredentials credentials) {
        try {
            // Roles become a JSON array and expiresAt a number, the layout getBranchCredentials
            // parses back.
            JSONObject object = new JSONObject()
                    .put("family_name", credentials.familyName)
                    .put("given_name", credentials.givenName)
                    .put("roles", new JSONArray(credentials.roles))
                    .put("expires_at", credentials.expiresAt);
            preferences.edit().putString(KEY_BRANCH_USER, object.toString()).apply();
        } catch (JSONException e) {
            // If the JSON cannot be built, the old user is removed so a stale one is not read
            // back.
            preferences.edit().remove(KEY_BRANCH_USER).apply();
        }
    }

    /**
     * The saved Branch user, or null when none is saved.
     */
    public BranchCredentials getBranchCredentials() {
        String saved = preferences.getString(KEY_BRANCH_USER, null);
        if (saved == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(saved);
            // getJSONArray, getString and getLong throw when a field is missing or cannot be
            // converted, so a damaged save reads as null.
            JSONArray rolesArray = object.getJSONArray("roles");
            List<String> roles = new ArrayList<>(rolesArray.length());
            for (int i = 0; i < rolesArray.length(); i++) {
                roles.add(rolesArray.getString(i));
            }
            return new BranchCredentials.Builder()
                    .setFamilyName(object.getString("family_name"))
                    .setGivenName(object.getString("given_name"))
                    .setRoles(roles)
                    .setExpiresAt(object.getLong("expires_at"))
                    .build();
        } catch (JSONException e) {
            return null;
        }
    }
}
