/*
 * Horizontal text alignment, which Gson reads from the lowercase JSON names.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class TextAlignment {
    @SerializedName("left")
    Left,

    @SerializedName("center")
    Center,

    @SerializedName("right")
    Right
}
