/*
 * Collection screen metadata adding a display name, exposed only through a getter, and a
 * freshnessColor map that starts empty rather than null.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata;

import java.util.HashMap;
import java.util.Map;

public class CyririaCollectionScreenMetadata extends CollectionScreenMetadata {

    public String getDisplayName() {
        return displayName;
    }

    private String displayName;

    public Map<String, String> freshnessColor = new HashMap<>();

}
