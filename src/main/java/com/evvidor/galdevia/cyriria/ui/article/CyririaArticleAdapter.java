/*
 * Builds the article pages for the theater. It passes the standard arguments up to
 * ArticleTheaterAdapter and keeps the subscription flag, paywall price text, router and start page
 * id. Each page view it creates is a CyririaArticleScreenView configured with these values.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.Router;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CyririaArticleAdapter extends ArticleTheaterAdapter {
    /**
     * Held as given and handed to every page view, which casts it when paywall buttons are
     * clicked.
     */
    private Router router;
    /**
     * Passed to each page as its skip-paywall switch.
     */
    private boolean hasSubscriptionFlag;
    private String articleId;
    private String paywallPriceText;

    public CyririaArticleAdapter(@NonNull Context context,
                                 @NonNull String containerId,
                                 @NonNull List<String> screenIds,
                                 @NonNull App<?> app,
                                 boolean allowCache,
                                 @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                 @NonNull TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> screenLoadListener,
                                 @Nullable String startPageScreenId,
                                 boolean hasSubscriptionFlag,
                                 @Nullable String paywallPriceText,
                                 Router router) {
        super(context, containerId, screenIds, app, allowCache, sourceInitiation, screenLoadListener, startPageScreenId);
        // The start page id is kept as articleId; it may be null.
        this.articleId = startPageScreenId;
        this.hasSubscriptionFlag = hasSubscriptionFlag;
        this.paywallPriceText = paywallPriceText;
        this.router = router;
    }

    @Override
    @NonNull
    public View getPageView(@NonNull Context context,
                            @NonNull String containerId,
                            @NonNull String screenId,
                            int position,
                            @NonNull App<?> app,
                            @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                            boolean preview,
                            @Nullable Consumer<ArticleScreen<?>> onScreenLoaded,
                            @Nullable Consumer<Throwable> onLoadFail,
                            @Nullable ApplicationHandler appHandler,
                            @Nullable Bundle extras) {
        // Every page gets the same articleId, passed in the view's domain argument, together with
        // the subscription flag and the paywall price text. All pages in one adapter therefore
        // share the same paywall settings.
        return new CyririaArticleScreenView(context, screenId, containerId, app, onScreenLoaded, onLoadFail, articleId, hasSubscriptionFlag, extras, paywallPriceText, router);
    }
}
