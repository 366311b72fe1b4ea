package com.evvidor.common.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Who may read an article: everyone when it is free, otherwise a reader holding one of its
 * entitlements, or the app's primary entitlements when it names none.
 */
public class ArticleAvailability implements Serializable {

    @SerializedName("isFree")
    private boolean free;

    @SerializedName("entitlements")
    private List<String> entitlements;

    public boolean isFree() {
        return free;
    }

    @NonNull
    public List<String> getEntitlements() {
        return entitlements == null ? Collections.emptyList() : entitlements;
    }
}
