/*
 * Shows saved bookmarks as a collection view that never loads data from the network. All three
 * fetch paths return the collection the injected BookmarkManager holds at that moment, and paging
 * is off. While the view is attached to a window, it keeps a subscription to the manager's update
 * events and disposes it on detach.
 */
package com.sylavel.galdevia.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.container.Container;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.Collection;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A {@link CollectionView} for showing lists of bookmarks.
 */
@Deprecated
@SuppressLint("ViewConstructor")
public class BookmarkCollectionView extends CollectionView {
    /**
     * Set by inject() through the screen subcomponent. obs() and onAttachedToWindow both read it,
     * so injection must finish before either runs.
     */
    @Inject
    @NonNull BookmarkManager bookmarkManager;

    @Nullable private Disposable bookmarkUpdateEventsSubscription;

    public BookmarkCollectionView(@NonNull Context context, @Nullable ApplicationHandler applicationHandler, @Nullable Bundle lastState) {
        super(context, "bookmark", applicationHandler, false,
                c -> {}, "saved-articles", null, lastState);
        setId(R.id.saved_articles_container);
    }

    @Override
    protected boolean shouldEnablePaging() {
        return false;
    }

    /**
     * Delegates to the base reset(). Any reload that reset starts goes through obs(), so it
     * reflects the manager's bookmarks at that time.
     */
    public void applyChanges() {
        reset();
    }

    @Override
    @NonNull protected Observable<Collection> network() {
        return obs();
    }

    @NonNull
    @Override
    public Observable<Collection> networkNoCache() {
        return obs();
    }

    @NonNull @Override protected Observable<Collection> cachedAndNetwork() {
        return obs();
    }

    /**
     * Observable.just receives the collection when obs() is called, not when it is subscribed. A
     * subscriber therefore sees the bookmarks as they were at call time.
     */
    @NonNull
    Observable<Collection> obs() {
        return Observable.just(bookmarkManager.getBookmarkCollection());
    }

    /**
     * Throws ClassCastException if the screen subcomponent is not a GaldeViaScreenSubcomponent.
     */
    @Override protected void inject() {
        ((GaldeViaScreenSubcomponent)getScreenSubcomponent())
                .inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents()
                .subscribe(u -> Timber.d("bookmarks updated"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null means this detach had no matching attach, or detach ran twice in a row. The error
        // is logged and nothing else changes.
        if (bookmarkUpdateEventsSubscription != null) {
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        } else {
            Timber.e("bookmark subscription was null in BookmarkCollectionView");
        }
    }

    @Override
    @NonNull
    protected Container toContainer(@NonNull Collection collection) {
        return super.toContainer(collection);
    }

    /**
     * Builds a new ContainerInfo on every call, so changing the returned object does not affect
     * later calls.
     */
    @Override
    @Nullable public ContainerInfo getContainerInfo() {
        ContainerInfo screenInfo =
                new ContainerInfo("collection", "saved-articles", "saved-articles");
        screenInfo.title = "SavedArticles";
        return screenInfo;
    }
}
