/*
 * Builds the pages of an article theater, one ArticleScreenView per screen id. getPageView creates
 * each view with the load and error callbacks that the base adapter passes in. The constructor
 * forwards its arguments to TheaterAdapter, passing null as the last one, and keeps the start
 * page's screen id for subclasses.
 */
package com.sylavel.galdevia.ui.article.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;
import com.sylavel.galdevia.ui.article.ArticleScreenView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The pages of the article theater: one article screen each.
 */
public class ArticleTheaterAdapter extends TheaterAdapter<ArticleScreen<?>> {

    /**
     * Screen id of the page the theater opens at, or null when none was given.
     */
    @Nullable
    protected final String startPageScreenId;

    public ArticleTheaterAdapter(@NonNull Context context,
                                 @NonNull String containerId,
                                 @NonNull List<String> screenIds,
                                 @NonNull App<?> app,
                                 boolean allowCache,
                                 @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                 @Nullable TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> screenLoadListener,
                                 @Nullable String startPageScreenId) {
        super(context, containerId, screenIds, app, allowCache, sourceInitiation, screenLoadListener, null);
        this.startPageScreenId = startPageScreenId;
    }

    @NonNull
    @Override
    public View getPageView(@NonNull Context context,
                            @NonNull String containerId,
                            @NonNull String screenId,
                            int position,
                            @NonNull App<?> app,
                            @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                            boolean allowCache,
                            @Nullable Consumer<ArticleScreen<?>> loadCallback,
                            @Nullable Consumer<Throwable> errorCallback,
                            @Nullable ApplicationHandler applicationHandler,
                            @Nullable Bundle savedInstanceState) {
        // Null callbacks are replaced with lambdas that do nothing, so the view always has a load
        // and an error callback to call. When the base adapter supplies callbacks, they run on
        // each loaded screen or error. The view receives null in the argument before the saved
        // state, which is forwarded as given.
        return new ArticleScreenView(context, screenId, containerId, app,
                loadCallback != null ? loadCallback : screen -> { },
                errorCallback != null ? errorCallback : error -> { },
                null, savedInstanceState);
    }
}
