package com.news.screens.analytics.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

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
    @Nullable public String title;
    @Nullable public String domain;
    /** The theater that holds the container. */
    @NonNull public String theater;
    @Nullable public String template;
    @NonNull public SourceInitiation sourceInitiation = SourceInitiation.USER;
    /** The article's publication date, its share link and authors, when the container shows one. */
    @Nullable public String publishDate;
    @Nullable public String shareUrl;
    @Nullable public List<String> authors;
    /** The article's label and tags, for the analytics of the article page. */
    @Nullable public String label;
    @Nullable public List<String> tags;

    public ContainerInfo(@NonNull String type, @NonNull String id, @NonNull String theater) {
        this.type = type;
        this.id = id;
        this.theater = theater;
    }

    /** A container with its own type and ids that otherwise describes what [from] does. */
    public ContainerInfo(@NonNull String type, @NonNull String id, @NonNull String theater, @Nullable ContainerInfo from) {
        this(type, id, theater);
        if (from != null) {
            title = from.title;
            domain = from.domain;
            template = from.template;
            sourceInitiation = from.sourceInitiation;
            publishDate = from.publishDate;
            shareUrl = from.shareUrl;
            authors = from.authors;
            label = from.label;
            tags = from.tags;
        }
    }
}
