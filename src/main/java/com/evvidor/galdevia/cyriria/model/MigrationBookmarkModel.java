/*
 * Gson-mapped bookmark record. The JSON key "guid" fills id, and publishedDate is a plain long
 * number rather than a Date.
 */
package com.evvidor.galdevia.cyriria.model;

import com.google.gson.annotations.SerializedName;

public class MigrationBookmarkModel {

    @SerializedName("guid")
    public String id;

    @SerializedName("title")
    public String title;

    /**
     * As a primitive, this field stays 0 when the key is absent.
     */
    @SerializedName("publishedDate")
    public long publishedDate;

    @SerializedName("imageUrl")
    public String imageUrl;
}
