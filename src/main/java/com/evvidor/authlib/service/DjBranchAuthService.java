/*
 * Fetches BranchCredentials from a OneID user-info endpoint, keyed by a SUUID. getUserInfo checks
 * its inputs, lazily builds one shared Volley queue and sends a GET whose only header is the
 * SUUID. The two listener classes route the Volley result back through the static bridges to
 * parseUserInfo or handleUserInfoError. Bad input, request errors and parse errors all reach the
 * caller through BranchAuthCallback as BranchAuthException rather than as thrown exceptions.
 */
package com.evvidor.authlib.service;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evvidor.authlib.model.BranchCredentials;

import evvidor.com.logflume.Flume;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DjBranchAuthService implements BranchAuthService {
    private static DjBranchAuthService instance;

    private final String oneIdHost;
    private final String userInfoPath = "/userinfo";
    private final String uuidHeader = "X-SECURE-UUID";

    private final String logTag = getClass().getSimpleName();

    /**
     * Created on the first call that passes validation, then reused; creation is guarded by the
     * lock on this instance.
     */
    private RequestQueue requestQueue;

    /**
     * Static bridges that let the listener classes reach the private handlers.
     */
    public static void reportUserInfoError(DjBranchAuthService service, BranchAuthCallback callback, VolleyError error) {
        service.handleUserInfoError(callback, error);
    }

    public static void handleUserInfoResponse(DjBranchAuthService service, BranchAuthCallback callback, JSONObject response) {
            service.parseUserInfo(callback, response);
    }

    /**
     * Requires a roles array and family_name and given_name strings. A missing or mistyped key
     * throws JSONException, so the caller gets CODE_USERINFO_FAILURE instead of partial
     * credentials.
     */
    private void parseUserInfo(BranchAuthCallback callback, JSONObject objResponse) {
        Flume.d(logTag, objResponse.toString());
        try {
            BranchCredentials.Builder credentialsBuilder = new BranchCredentials.Builder();
            JSONArray rolesJsonArray = objResponse.getJSONArray("roles");

            List<String> roles = new ArrayList<>();
            // An empty roles array gives an empty list and still succeeds.
            for (int i = 0; i < rolesJsonArray.length(); i++) {
                roles.add(rolesJsonArray.getString(i));
            }
            credentialsBuilder.setRoles(roles);
            credentialsBuilder.setFamilyName(objResponse.getString("family_name"));
            credentialsBuilder.setGivenName(objResponse.getString("given_name"));
            // Credentials are set to expire one day after parsing: a response parsed at t ms
            // expires at t + 86,400,000 ms.
            credentialsBuilder.setExpiresAt(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));

            callback.onSuccess(credentialsBuilder.build());

        } catch (JSONException exception) {
            Flume.e(logTag, exception.getLocalizedMessage());
            callback.onFailure(new BranchAuthException(BranchAuthException.CODE_USERINFO_FAILURE, exception));
        }
    }

    /**
     * Any Volley failure, such as a network error, a timeout or an error status, becomes
     * CODE_USERINFO_FAILURE with the VolleyError as its cause.
     */
    private void handleUserInfoError(BranchAuthCallback callback, VolleyError error) {
        Flume.e(logTag, "Branch auto-login - Error in " + userInfoPath + " reuest: " + error.getLocalizedMessage());
        callback.onFailure(new BranchAuthException(BranchAuthException.CODE_USERINFO_FAILURE, error));
    }

    private DjBranchAuthService(String oneIdHost) {
        this.oneIdHost = oneIdHost;
    }

    /**
     * Later calls return the first instance and ignore their host argument.
     */
    public static DjBranchAuthService getInstance(String oneIdHost) {
        if (instance == null) {
            instance = new DjBranchAuthService(oneIdHost);
        }
        return instance;
    }

    @Override
    public void getUserInfo(Context applicationContext, String suuid, BranchAuthCallback callback) {
        // Inputs are checked in the order SUUID, context, host. The first failure is reported and
        // nothing is queued; only an empty SUUID uses CODE_SUUID_FAILURE.
        if (TextUtils.isEmpty(suuid)) {
            String message = "Branch auto-login getUserInfo() - SUUID cannot be empty";
            Flume.e(logTag, message);
            callback.onFailure(new BranchAuthException(BranchAuthException.CODE_SUUID_FAILURE, message));
            return;
        }
        if (applicationContext == null) {
            String message = "Branch auto-login getUserInfo() - ApplicationContext cannot be null";
            Flume.e(logTag, message);
            callback.onFailure(new BranchAuthException(BranchAuthException.CODE_USERINFO_FAILURE, message));
            return;
        }
        if (TextUtils.isEmpty(oneIdHost)) {
            String message = "Branch auto-login getUserInfo() - OneID host cannot be null";
            Flume.e(logTag, message);
            callback.onFailure(new BranchAuthException(BranchAuthException.CODE_USERINFO_FAILURE, message));
            return;
        }

        // One Volley queue is created on the first call and reused afterwards.
        synchronized (this) {
            if (requestQueue == null) {
                // Built from the application context, so the shared queue does not keep the
                // passed-in context alive.
                requestQueue = Volley.newRequestQueue(applicationContext.getApplicationContext());
            }
        }
        // Read into a local after the lock; the field is never reset, so this reference stays
        // valid.
        RequestQueue queue = requestQueue;
        // For a host H, the request is a GET to H + "/userinfo" with no body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, oneIdHost + userInfoPath,
                null,
                new UserInfoSuccessListener(this, callback),
                new UserInfoErrorListener(this, callback)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<String, String>();
                header.put(uuidHeader, suuid);
                return header;
            }
        };

        // Volley runs the request asynchronously and calls one of the two listeners with the
        // outcome.
        queue.add(request);
    }
}
