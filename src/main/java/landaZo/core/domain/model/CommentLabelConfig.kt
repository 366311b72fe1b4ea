/*
 * A configured comment label with id, text and colour string. Its icon name and icon type may be
 * null.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommentLabelConfig(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("color") val color: String,
    @SerializedName("icon_name") val iconName: String?,
    @SerializedName("icon_type") val iconType: String?
)
