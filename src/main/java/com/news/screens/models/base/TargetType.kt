package com.news.screens.models.base

import com.google.gson.annotations.SerializedName

/**
 * Where a link opens: in the in-app web view, as a file, or in an outside app.
 */
enum class TargetType {
    @SerializedName("embedded")
    EMBEDDED,

    @SerializedName("file")
    FILE,

    @SerializedName("external")
    EXTERNAL
}
