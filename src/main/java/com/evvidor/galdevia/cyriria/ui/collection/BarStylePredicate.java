/*
 * RxJava Predicate that decides for each emitted BarStyle whether it passes the filter, by calling
 * CyririaCollectionActivity.handleBarStyleFor with the activity and collection metadata fixed at
 * construction.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionTheaterMetadata;
import com.news.screens.models.styles.BarStyle;

import io.reactivex.functions.Predicate;

public final class BarStylePredicate implements Predicate {
    public final CyririaCollectionActivity activity;
    public final CyririaCollectionTheaterMetadata metadata;

    public BarStylePredicate(CyririaCollectionActivity cyririaCollectionActivity, CyririaCollectionTheaterMetadata cyririaCollectionTheaterMetadata) {
        this.activity = cyririaCollectionActivity;
        this.metadata = cyririaCollectionTheaterMetadata;
    }

    @Override
    public final boolean test(Object barStyle) {
        // The cast throws ClassCastException if the stream emits anything other than a BarStyle.
        return CyririaCollectionActivity.handleBarStyleFor(this.activity, this.metadata, (BarStyle) barStyle);
    }
}
