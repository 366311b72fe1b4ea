package com.evvidor.galdevia.cyriria;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata;
import com.news.screens.models.base.MenuItem;
import com.sylavel.galdevia.data.screens.galdevia.app.BaseGaldeviaApp;

import java.util.Collections;
import java.util.List;

/**
 * The app document as Cyriria reads it: the GaldeVia app with the publication metadata, plus the
 * menu items that the section pager names its pages after, one per page in the same order.
 */
public class CyririaBaseGaldeviaApp extends BaseGaldeviaApp<CyririaPublicationMetadata> {

    @Nullable
    private List<MenuItem> menuItems;

    @NonNull
    public List<MenuItem> getMenuItems() {
        return menuItems != null ? menuItems : Collections.emptyList();
    }
}
