/*
 * Supplies the page view for each screen id of a collection theater. The constructor only passes
 * its container id, screen ids, app, cache flag, source and listeners to TheaterAdapter.
 * getPageView maps one fixed screen id to a bookmark view that needs no loading callbacks. Every
 * other id becomes a CollectionScreenView, which receives the load and error callbacks and, unlike
 * the bookmark view, the container id, app and cache flag.
 */
package com.sylavel.galdevia.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {

    /**
     * Screen id reserved for the saved-articles page, matched by exact, case-sensitive string
     * equality.
     */
    @NonNull
    private final static String SAVED_ARTICLES_KEY = "saved-articles";

    public CollectionTheaterAdapter(@NonNull Context context, @NonNull String containerId, @NonNull List<String> screenIds, @NonNull App<?> app, boolean articleCacheEnabled, @NonNull ContainerInfo.SourceInitiation sourceInitiation, @Nullable TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> screenLoadListener, @Nullable ApplicationHandler applicationHandler) {
        super(context, containerId, screenIds, app, articleCacheEnabled, sourceInitiation, screenLoadListener, applicationHandler);
    }

    @NonNull
    @Override
    public View getPageView(@NonNull Context context,
                               @NonNull String containerId,
                               @NonNull String screenId,
                               int position,
                               @NonNull App<?> app,
                               @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                               boolean articleCacheEnabled,
                               @Nullable Consumer<CollectionScreen<?>> loadCallback,
                               @Nullable Consumer<Throwable> errorCallback,
                               @Nullable ApplicationHandler applicationHandler,
                               @Nullable Bundle savedInstanceState) {
        // The saved-articles page is returned before the callback checks, so it can be built even
        // when loadCallback and errorCallback are both null.
        if (screenId.equals(SAVED_ARTICLES_KEY)) {
            return new BookmarkScreenView(context, applicationHandler, savedInstanceState);
        } else {
            // A collection page needs both callbacks. A null one fails fast with
            // IllegalStateException instead of being passed into CollectionScreenView, and
            // loadCallback is checked first.
            if (loadCallback == null) throw new IllegalStateException("getPageView can not create a CollectionScreenView without a loadCallback.");
            if (errorCallback == null) throw new IllegalStateException("getPageView can not create a CollectionScreenView without a errorCallback.");
            return new CollectionScreenView(context, screenId, containerId, app, applicationHandler, articleCacheEnabled, loadCallback, errorCallback, null, savedInstanceState);
        }
    }
}
