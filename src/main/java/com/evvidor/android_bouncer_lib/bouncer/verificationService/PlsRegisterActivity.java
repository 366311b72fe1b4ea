/*
 * Shows the receipt server's registration page in a WebView and turns the way it ends into one
 * local broadcast. showPLSRegistration builds the page URL and starts the activity, and onCreate
 * posts the receipt to that URL. The WebViewClient watches for the completion path, and onDestroy
 * reports a cancel in every other case. The reported flag lets only the first outcome be
 * broadcast, and PlsRegistrationBroadcastReceiver relies on that to end its wait.
 */
package com.evvidor.android_bouncer_lib.bouncer.verificationService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.LocaleListCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.nio.charset.StandardCharsets;

/**
 * The receipt server's registration page: a new subscriber creates the account that the receipt
 * will belong to. The page ends by opening {host}/v1/register/complete?oneid_token=...; leaving it
 * any other way cancels. The outcome goes out as the local broadcast "pls_register_event".
 */
public class PlsRegisterActivity extends Activity {
    static final String EXTRA_RESULT_CODE = "pls_register_result_code";
    static final String EXTRA_SKU = "pls_register_sku";
    static final String EXTRA_ONE_ID_TOKEN = "extra_one_id_token";
    private static final String EXTRA_URL = "pls_register_url";
    private static final String EXTRA_RECEIPT = "pls_register_receipt";
    private static final String REGISTER_PATH = "/v1/register";
    private static final String COMPLETE_PATH = "/v1/register/complete";

    private boolean reported;

    public static void showPLSRegistration(Context appContext, LocaleListCompat locales, String productSku,
                                           PlsOptions options, String receipt) {
        // appendQueryParameter encodes each value, so a SKU containing spaces or ampersands stays
        // a single parameter.
        String url = Uri.parse(options.getHost() + REGISTER_PATH).buildUpon()
                .appendQueryParameter("appId", options.getApplicationIdentifier())
                .appendQueryParameter("sku", productSku)
                .appendQueryParameter("language", options.languageFor(locales))
                .build().toString();
        // FLAG_ACTIVITY_NEW_TASK is required because the caller passes an application context, not
        // an activity.
        Intent intent = new Intent(appContext, PlsRegisterActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SKU, productSku)
                .putExtra(EXTRA_RECEIPT, receipt)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // Matches on the path alone. Any other navigation returns false and loads inside
                // the WebView.
                if (COMPLETE_PATH.equals(uri.getPath())) {
                    report(RESULT_OK, uri.getQueryParameter("oneid_token"));
                    // Finishing leads to onDestroy, whose cancel report is then skipped because
                    // reported is already set.
                    finish();
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        String receipt = getIntent().getStringExtra(EXTRA_RECEIPT);
        // Sends the receipt as a form-encoded POST body; a missing receipt goes as an empty value.
        webView.postUrl(getIntent().getStringExtra(EXTRA_URL),
                ("receipt=" + Uri.encode(receipt == null ? "" : receipt)).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void onDestroy() {
        // Covers a back press, or any other finish that never reaches the completion path; after a
        // completion this call does nothing.
        report(RESULT_CANCELED, null);
        super.onDestroy();
    }

    private void report(int resultCode, String oneIdToken) {
        if (reported) {
            return;
        }
        reported = true;
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("pls_register_event")
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .putExtra(EXTRA_SKU, getIntent().getStringExtra(EXTRA_SKU))
                .putExtra(EXTRA_ONE_ID_TOKEN, oneIdToken));
    }
}
