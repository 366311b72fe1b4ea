/*
 * WebView subclass that chooses between a cache-first load and a fresh network load on each call.
 * It forwards progress and page-finished events to an optional listener and can stop chosen
 * ancestor layouts from intercepting its touches. Every constructor runs the same init. The
 * three-argument loadUrl stores the cache flag and listener before the overridden loadUrl reads
 * them, so state set by one call carries into later plain loadUrl calls.
 */
package com.sylavel.galdevia.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Web view that can handle caching plus optional requests to given parent classes
 * not to intercept its touch events.
 */
public class CachingWebView extends WebView {
    /**
     * Read by every loadUrl; keeps its last value until the three-argument loadUrl changes it.
     */
    private boolean isLoadingFromCache = false;

    @Nullable
    private PageLoadListener pageLoadListener;

    /**
     * Null or empty means no ancestor is asked to stop intercepting.
     */
    @Nullable
    private Class<? extends ViewGroup>[] disallowInterceptClasses;

    public CachingWebView(@NonNull Context context) {
        super(context);
        init();
    }

    public CachingWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CachingWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public CachingWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Walks up one parent at a time and returns the first whose runtime class equals viewClass
     * exactly, so subclasses do not match; reaching a null parent, or a null viewClass, gives
     * null.
     */
    @Nullable
    private <T> T findViewInstance(@Nullable final ViewParent viewParent, @Nullable final Class<T> viewClass) {
        if (viewParent == null) {
            return null;
        }

        if (viewParent.getClass() == viewClass) {
            return (T) viewParent;
        } else {
            return findViewInstance(viewParent.getParent(), viewClass);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {

        final WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // A plain client keeps navigations inside this view until loadUrl installs its own client.
        setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadUrl(@NonNull final String url) {
        // Progress goes to whichever listener the field holds when each callback fires, not the
        // one present when this client was made.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (pageLoadListener != null) {
                    pageLoadListener.onProgressChanged(view, newProgress);
                }
            }
        });

        if (isLoadingFromCache) {
            getSettings().setCacheMode(1 /* Cache else network */);
            // Cached loads get a plain client, so onPageFinished is not forwarded to the listener
            // in this branch.
            setWebViewClient(new WebViewClient());
        } else {
            // in the case where it is not already a cached request, we clear it to make sure we have the latest
            clearCache(true);
            // The WebView cache is shared by the whole application and clearCache(true) also
            // removes disk files, so other WebViews lose their cached content too.
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageFinished(view, url);
                    }
                }
            });
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        super.loadUrl(url);
    }

    /**
     * Both fields are set first because the overridden loadUrl below reads them.
     */
    public void loadUrl(@NonNull String url, boolean isLoadingFromCache, @Nullable PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
        this.isLoadingFromCache = isLoadingFromCache;
        this.loadUrl(url);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Runs on every touch event: for each registered class, the nearest ancestor of exactly
        // that class is asked not to intercept before the WebView handles the event itself.
        if (disallowInterceptClasses != null) {
            for (final Class<? extends ViewGroup> clazz : disallowInterceptClasses) {
                final ViewParent viewParent = findViewInstance(this, clazz);
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @SafeVarargs
    public final void requestDisallowInterceptTouchEventFromClass(@Nullable final Class<? extends ViewGroup>... disallowInterceptClasses) {
        this.disallowInterceptClasses = disallowInterceptClasses;
    }

    public void setPageLoadListener(@Nullable PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }
}
