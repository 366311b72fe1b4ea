/*
 * Sends a store receipt, with attribution ids and a language code, to the receipt server. It then
 * saves the server's status and entitlements in private SharedPreferences under keys for each SKU.
 * Both upload methods share one asynchronous OkHttp request. getVerificationStatus and
 * getEntitlements later read what that request saved, and markRegistered overwrites the status
 * after a registration. Network, HTTP and parsing failures all reach onVerificationFailed on the
 * main thread, just as successes reach the main thread.
 */
package com.evvidor.android_bouncer_lib.bouncer.verificationService;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

import evvidor.com.logflume.Flume;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies Google Play receipts with the receipt server ("PLS"). It posts each receipt to
 * {host}/v1/receipts/verify and keeps the answer, a status and the entitlements the receipt
 * grants, for its SKU. Listeners are called on the main thread.
 */
public final class PlsVerificationService implements ReceiptVerificationService {
    private static final String TAG = "PlsVerificationService";
    private static final String PREFERENCES = "com.evvidor.android_bouncer_lib.pls";
    private static final String VERIFY_PATH = "/v1/receipts/verify";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final SharedPreferences preferences;
    private final PlsOptions options;
    private final OkHttpClient client;
    /**
     * Listener calls are posted here because OkHttp runs enqueue callbacks on its own worker
     * threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlsVerificationService(Context context, PlsOptions options, OkHttpClient client) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.options = options;
        this.client = client;
    }

    @Override
    public void uploadReceipt(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                              String providerUserId, ReceiptVerificationListener listener) {
        // Passes a null id token, so the request body has no idToken field.
        upload(locales, productSku, receipt, providerUserId, null, listener);
    }

    @Override
    public void uploadReceiptWithIdToken(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                                         String providerUserId, String idToken, ReceiptVerificationListener listener) {
        upload(locales, productSku, receipt, providerUserId, idToken, listener);
    }

    @Override
    public VerificationStatus getVerificationStatus(String sku) {
        // Gives NONE for a SKU that was never verified, or whose stored name no longer matches an
        // enum constant.
        return parseStatus(preferences.getString(statusKey(sku), null));
    }

    @Override
    public ArrayList<String> getEntitlements(String sku) {
        ArrayList<String> entitlements = new ArrayList<>();
        try {
            // A missing key defaults to an empty JSON array, so an unverified SKU yields an empty
            // list. Stored text that cannot be read is logged, and the list then holds whatever
            // was read before the error.
            JSONArray array = new JSONArray(preferences.getString(entitlementsKey(sku), "[]"));
            for (int i = 0; i < array.length(); i++) {
                entitlements.add(array.getString(i));
            }
        } catch (JSONException e) {
            Flume.e(TAG, "Stored entitlements unreadable for " + sku + ": " + e.getMessage());
        }
        return entitlements;
    }

    @Override
    public void markRegistered(String sku) {
        // Overwrites only the status; the entitlements saved by the last verification stay as they
        // were. apply() writes to disk later, but reads through this same preferences object see
        // the new value at once.
        preferences.edit().putString(statusKey(sku), VerificationStatus.REGISTERED.name()).apply();
    }

    private void upload(LocaleListCompat locales, String productSku, String receipt, String providerUserId,
                        String idToken, ReceiptVerificationListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", options.getApplicationIdentifier());
            body.put("platform", "google");
            body.put("sku", productSku);
            body.put("receipt", receipt);
            body.put("providerUserId", providerUserId);
            body.put("language", options.languageFor(locales));
            body.put("advertisingId", options.getAdvertisingId());
            body.put("appsFlyerId", options.getAppsFlyerId());
            // The idToken key is present only for calls through uploadReceiptWithIdToken.
            if (idToken != null) {
                body.put("idToken", idToken);
            }
        } catch (JSONException e) {
            // Answers the listener on the calling thread, unlike the network outcomes below, which
            // are posted to the main thread.
            listener.onVerificationFailed(e.getMessage());
            return;
        }

        Request request = new Request.Builder()
                .url(options.getHost() + VERIFY_PATH)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        // enqueue returns at once; the outcome reaches the callback later, on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(listener, "Receipt server unreachable: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody responseBody = response.body()) {
                    // Any code outside 2xx, or a missing body, counts as a refusal; for example,
                    // 403 gives the message ending "HTTP 403".
                    if (!response.isSuccessful() || responseBody == null) {
                        fail(listener, "Receipt server refused the receipt: HTTP " + response.code());
                        return;
                    }
                    JSONObject answer = new JSONObject(responseBody.string());
                    // A missing or unknown status string becomes NONE rather than a failure, and a
                    // missing entitlements array is saved as [].
                    VerificationStatus status = parseStatus(answer.optString("status"));
                    JSONArray entitlements = answer.optJSONArray("entitlements");
                    // Both values are saved before the listener runs, so a listener that calls
                    // getVerificationStatus or getEntitlements already sees this answer.
                    preferences.edit()
                            .putString(statusKey(productSku), status.name())
                            .putString(entitlementsKey(productSku), entitlements == null ? "[]" : entitlements.toString())
                            .apply();
                    mainHandler.post(() -> listener.onVerificationResult(productSku, receipt, options, status));
                } catch (IOException | JSONException e) {
                    fail(listener, "Receipt server answer unreadable: " + e.getMessage());
                }
            }
        });
    }

    private void fail(ReceiptVerificationListener listener, String message) {
        Flume.w(TAG, message);
        mainHandler.post(() -> listener.onVerificationFailed(message));
    }

    /**
     * valueOf needs the exact enum name, so a lowercase "active" maps to NONE.
     */
    private static VerificationStatus parseStatus(String value) {
        if (value == null) {
            return VerificationStatus.NONE;
        }
        try {
            return VerificationStatus.valueOf(value);
        } catch (IllegalArgumentException e) {
            return VerificationStatus.NONE;
        }
    }

    /**
     * Each key joins a prefix to the SKU. For example, SKU gold_monthly is saved under
     * status_gold_monthly and entitlements_gold_monthly, so each SKU keeps only its latest answer.
     */
    private static String statusKey(String sku) {
        return "status_" + sku;
    }

    private static String entitlementsKey(String sku) {
        return "entitlements_" + sku;
    }

    public static final class Builder {
        private final Context context;
        private final PlsOptions options;

        public Builder(Context context, PlsOptions options) {
            // Keeps the application context, so the service holds no reference to an activity.
            this.context = context.getApplicationContext();
            this.options = options;
        }

        public PlsVerificationService build() {
            // Each build creates its own OkHttpClient.
            return new PlsVerificationService(context, options, new OkHttpClient());
        }
    }
}
