/*
 * Observable source whose subscribe step calls RecentlyViewedScreenView.emitCollectionScreen with
 * the view captured at construction and the emitter; it runs again for every new subscriber.
 */
package com.sylavel.galdevia.ui.collection;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RecentlyViewedScreenSubscriber implements ObservableOnSubscribe {
    public final RecentlyViewedScreenView recentlyViewedScreenView;

    public RecentlyViewedScreenSubscriber(RecentlyViewedScreenView recentlyViewedScreenView) {
        this.recentlyViewedScreenView = recentlyViewedScreenView;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        RecentlyViewedScreenView.emitCollectionScreen(this.recentlyViewedScreenView, observableEmitter);
    }
}
