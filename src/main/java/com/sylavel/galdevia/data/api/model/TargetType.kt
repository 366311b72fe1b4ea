package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * How a banner's target opens: in the in-app web view, as a downloaded file, or in the browser.
 */
enum class TargetType {
    @SerializedName("embedded")
    EMBEDDED,
    @SerializedName("file")
    FILE,
    @SerializedName("external")
    EXTERNAL
}
