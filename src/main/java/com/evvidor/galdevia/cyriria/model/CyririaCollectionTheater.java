/*
 * Declares the collection theater model and a nested TypeRegistry.Entry that ties the label
 * "collection" to this class. The theater only forwards its id and type to BaseCollectionTheater.
 */
package com.evvidor.galdevia.cyriria.model;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionTheaterMetadata;
import com.news.screens.util.TypeRegistry;
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

/**
 * Theater whose screens are CyririaCollectionScreen instances, with its own metadata type.
 */
public class CyririaCollectionTheater extends BaseCollectionTheater<CyririaCollectionScreen, CyririaCollectionTheaterMetadata> {

    public CyririaCollectionTheater(@NonNull String id,
                                           @NonNull String type) {
        super(id, type);
    }

    /**
     * A static nested class needs no theater instance to be created. Both getters return
     * constants, so every entry registers the same label and type pairing.
     */
    public static class CyririaCollectionTheaterEntry implements TypeRegistry.Entry {
        @Override
        @NonNull public String getLabel() {
            return "collection";
        }

        @Override
        @NonNull public Class<? extends CyririaCollectionTheater> getType() {
            return CyririaCollectionTheater.class;
        }
    }
}
