package com.news.screens.analytics.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Describes the container (screen) that an analytics event comes from.
 */
public class ContainerInfo implements Serializable {
    /** How the user reached the container. */
    public enum SourceInitiation {
        USER
    }

    /** The kind of container, for example "collection" or "article". */
    @NonNull public String type;
    @NonNull public String id;
    /** The node of the app's structure that holds the container. */
    @NonNull public String containerId;
    @Nullable public String title;
    @Nullable public String domain;
    @Nullable public String theater;
    @Nullable public String template;
    @NonNull public SourceInitiation sourceInitiation = SourceInitiation.USER;

    public ContainerInfo(@NonNull String type, @NonNull String id, @NonNull String containerId) {
        this.type = type;
        this.id = id;
        this.containerId = containerId;
    }
}
