package com.evvidor.common.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.model.CyririaMinAppVersion;
import com.sylavel.galdevia.data.screens.galdevia.app.AppMetadata;

import java.util.Collections;
import java.util.List;

/**
 * The publication metadata that the DJ apps share: the oldest app version still served, the
 * messages for the user, and the theaters that open articles and collections.
 */
public class DJMetadata extends AppMetadata {

    @Nullable
    private CyririaMinAppVersion minAppVersion;

    @Nullable
    private List<UserMessage> userMessages;

    @Nullable
    private String defaultArticleTheater;

    @Nullable
    private String defaultCollectionTheater;

    /**
     * The minimum version; its code is 0 (unknown) when the metadata names none.
     */
    @NonNull
    public CyririaMinAppVersion getMinAppVersion() {
        return minAppVersion == null ? new CyririaMinAppVersion() : minAppVersion;
    }

    @NonNull
    public List<UserMessage> getUserMessages() {
        return userMessages == null ? Collections.emptyList() : userMessages;
    }

    @Nullable
    public String getDefaultArticleTheater() {
        return defaultArticleTheater;
    }

    @Nullable
    public String getDefaultCollectionTheater() {
        return defaultCollectionTheater;
    }
}
