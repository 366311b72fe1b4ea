/*
 * One search hit read by Gson, with snake_case JSON keys mapped to camelCase fields.
 */
package com.evvidor.galdevia.cyriria.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SearchArticle {
    @SerializedName("title")
    public String title;

    @SerializedName("thumbnail_url")
    public String thumbnail;

    @SerializedName("share_link")
    public String shareLink;

    /**
     * Boxed Integer, like the Boolean for paid, so a missing key leaves null rather than the
     * primitive default of 0 or false.
     */
    @SerializedName("time_interval_published")
    public Integer timeIntervalPublished;

    @SerializedName("paid")
    public Boolean paid;

    @SerializedName("summary")
    public String summary;

    @SerializedName("id")
    public String id;

    /**
     * Held as a Date, unlike timeIntervalPublished, which stays a bare number.
     */
    @SerializedName("date_published")
    public Date datePublished;
}
