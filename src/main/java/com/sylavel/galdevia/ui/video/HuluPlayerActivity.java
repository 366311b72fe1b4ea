/*
 * Full-screen activity that shows a URL from its launching intent in a WebView and closes itself
 * with an error toast when the main page cannot load. onCreate inflates the layout, reads the URL
 * extra, configures the WebView for script and web storage, and hides the system bars. It starts
 * the load only after all of that.
 */
package com.sylavel.galdevia.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.util.Util;
import com.sylavel.galdevia.R;

public class HuluPlayerActivity extends AppCompatActivity {
    @NonNull public static final String INTENT_EXTRA_KEY_HULU_URL = "hulu_url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hulu_player);

        Util.filterTouchesWhenObscured(this);

        final Intent intent = getIntent();
        // The URL is read under the public key constant, so callers must put it there before
        // starting the activity.
        final String url = intent.getStringExtra(INTENT_EXTRA_KEY_HULU_URL);

        final WebView webView = findViewById(R.id.web_view);
        // Focus and both scroll bars are turned off, leaving the page as a plain full-screen
        // surface.
        webView.setFocusable(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // onReceivedError fires for any failed resource, including subresources, so only
                // a failed main-frame request finishes the activity.
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    Toast.makeText(getApplicationContext(), R.string.hulu_error, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Script, DOM storage and database storage are enabled so pages that depend on them can
        // run; LOAD_DEFAULT uses cached entries only while they are still valid.
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);


        // The LAYOUT flags let content extend under the bars, HIDE_NAVIGATION and FULLSCREEN hide
        // both bars, and IMMERSIVE keeps them hidden until the user swipes in from an edge rather
        // than on any touch.
        final int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(visibility);
        webView.loadUrl(url);
    }
}
