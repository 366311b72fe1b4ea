/*
 * Holds extra article metadata on top of ArticleMetadata. The annotated fields take their values
 * from the quoted JSON keys. section_name, section_type and djThematicAdKeywords carry no
 * annotation, so under Gson's default naming they match keys spelled like the field.
 */
package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.NonNull;

import com.evvidor.common.comment.model.CommentMetadata;
import com.evvidor.common.model.ArticleAvailability;
import com.google.gson.annotations.SerializedName;
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata;

import java.util.ArrayList;

public class CyririaArticleMetadata extends ArticleMetadata {

    @SerializedName("webview_url")
    public String webviewURL;
    @SerializedName("seo_id")
    public String seoId;
    @SerializedName("origin_id")
    public String originId;
    @SerializedName("analytics_subsection")
    public String analyticsSubsection;
    public String section_name;
    public String section_type;
    @SerializedName("commenting")
    public CommentMetadata commentMetadata;
    @SerializedName("availability")
    public ArticleAvailability availability;
    public ArrayList<String> djThematicAdKeywords;

    /**
     * Passes an existing ArticleMetadata to the base constructor; the fields declared here stay
     * null.
     */
    public CyririaArticleMetadata(@NonNull ArticleMetadata metadata) {
        super(metadata);
    }



}
