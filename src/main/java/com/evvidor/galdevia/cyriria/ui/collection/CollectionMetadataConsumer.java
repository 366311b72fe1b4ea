/*
 * RxJava Consumer that passes each emitted CyririaCollectionTheaterMetadata, with the activity and
 * app instance captured at construction, to CyririaCollectionActivity.loadBarStylesFor.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionTheaterMetadata;

import io.reactivex.functions.Consumer;

public final class CollectionMetadataConsumer implements Consumer {
    public final CyririaCollectionActivity activity;
    public final CyririaBaseGaldeviaApp app;

    public CollectionMetadataConsumer(CyririaCollectionActivity cyririaCollectionActivity, CyririaBaseGaldeviaApp cyririaBaseGaldeviaApp) {
        this.activity = cyririaCollectionActivity;
        this.app = cyririaBaseGaldeviaApp;
    }

    @Override
    public final void accept(Object metadata) {
        // Items of any other type fail the cast with ClassCastException before the static method
        // is reached.
        CyririaCollectionActivity.loadBarStylesFor(this.activity, this.app, (CyririaCollectionTheaterMetadata) metadata);
    }
}
