/*
 * Collection theater metadata that adds a background colour string and a CollectionNavigation,
 * each held in a private field with a getter and setter. Neither constructor sets these fields, so
 * both read as null until their setters are called.
 */
package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.model.CollectionNavigation;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.base.VendorExtensions;
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionTheaterMetadata;

import java.util.List;

public class CyririaCollectionTheaterMetadata extends CollectionTheaterMetadata {
    private String backgroundColor;
    private CollectionNavigation collectionNavigation;

    /**
     * Builds from an existing CollectionTheaterMetadata. The other constructor instead takes menu
     * items and vendor extensions, and either may be null.
     */
    public CyririaCollectionTheaterMetadata(@NonNull CollectionTheaterMetadata metadata) {
        super(metadata);
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public CyririaCollectionTheaterMetadata(@Nullable List<MenuItem> menuItems, @Nullable VendorExtensions vendorExtensions) {
        super(menuItems, vendorExtensions);
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public CollectionNavigation getCollectionNavigation() {
        return collectionNavigation;
    }

    public void setCollectionNavigation(CollectionNavigation collectionNavigation) {
        this.collectionNavigation = collectionNavigation;
    }

}
