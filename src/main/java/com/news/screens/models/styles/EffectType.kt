/*
 * Scroll effects a frame can use, read by Gson from lower-case names.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class EffectType {
    @SerializedName("none")
    NONE,

    @SerializedName("parallax")
    PARALLAX,

    @SerializedName("fixed")
    FIXED
}
