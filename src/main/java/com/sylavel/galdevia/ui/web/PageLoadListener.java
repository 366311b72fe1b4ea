package com.sylavel.galdevia.ui.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;

/** Told by CachingWebView how a page load goes. */
public interface PageLoadListener {

    void onProgressChanged(@NonNull WebView view, int newProgress);

    void onPageFinished(@NonNull WebView view, @NonNull String url);
}
