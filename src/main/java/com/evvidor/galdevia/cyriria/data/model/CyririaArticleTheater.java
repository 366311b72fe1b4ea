/*
 * An article theater typed to CyririaArticleScreen and CyririaArticleMetadata. A nested static
 * registry entry links it to the label "article" and can be created without a theater instance.
 */
package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.NonNull;

import com.news.screens.util.TypeRegistry;
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater;

public class CyririaArticleTheater extends BaseArticleTheater<CyririaArticleScreen, CyririaArticleMetadata> {
    public CyririaArticleTheater(@NonNull String id, @NonNull String type) {
        super(id, type);
    }

    /**
     * A registry entry that pairs the label "article" with CyririaArticleTheater.
     */
    public static class CyririaArticleTheaterEntry implements TypeRegistry.Entry {

        @NonNull
        @Override
        public Class getType() {
            return CyririaArticleTheater.class;
        }

        @NonNull
        @Override
        public String getLabel() {
            return TYPE;
        }
    }

    /**
     * getLabel in the registry entry returns this value, so changing it changes the label the
     * theater is registered under.
     */
    public static final String TYPE = "article";
}
