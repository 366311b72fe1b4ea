/*
 * Makes a link in text open an in-app article instead of a browser page. The span keeps its URL
 * and fills its AppConfig from the application's component. On click, it passes the URL and the
 * view's Context to the config's router.
 */
package com.sylavel.galdevia.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.AppConfig;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.ui.NKRouter;

import javax.inject.Inject;

/**
 * URLSpan that routes clicks through the app's NKRouter as linked articles.
 */
@SuppressLint("ParcelCreator")
public class ArticleUrlSpan extends URLSpan {

    @Inject
    @NonNull
    AppConfig appConfig;

    /**
     * Injection runs in the constructor, so appConfig is set before any click can happen. The
     * context's application must be an NKApp, or the cast throws.
     */
    public ArticleUrlSpan(@NonNull final String url, @NonNull Context context) {
        super(url);
        ((NKApp) (context.getApplicationContext())).component().inject(this);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The router from AppConfig is cast, so it must be an NKRouter at runtime.
        NKRouter router = (NKRouter) appConfig.getRouter();
        router.goToLinkedArticle(getURL(), widget.getContext());
    }
}
