/*
 * Collection screen type bound to CyririaCollectionScreenMetadata that adds no behaviour of its
 * own and passes its id and frame list straight to CollectionScreen.
 */
package com.evvidor.galdevia.cyriria.model;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionScreenMetadata;
import com.news.screens.models.base.FrameParams;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;

import java.util.List;

public class CyririaCollectionScreen extends CollectionScreen<CyririaCollectionScreenMetadata> {

    public CyririaCollectionScreen(@NonNull String id,
                                          @NonNull List<FrameParams> frames) {
        super(id, frames);
    }
}
