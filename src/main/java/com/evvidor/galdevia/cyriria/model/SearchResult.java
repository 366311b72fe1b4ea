/*
 * One search response: the result count from "total_results" and the list of SearchArticle items.
 */
package com.evvidor.galdevia.cyriria.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResult {
    /**
     * Primitive int, so an absent key leaves 0.
     */
    @SerializedName("total_results")
    public int total;

    @SerializedName("items")
    public List<SearchArticle> items;
}
