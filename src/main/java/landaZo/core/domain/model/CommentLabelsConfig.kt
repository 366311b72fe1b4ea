/*
 * Settings for the label picker: the offered labels, the guideline text and how many may be
 * selected. minSelected is null when min_selected is missing.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommentLabelsConfig(
    @SerializedName("labels") val labelConfigs: List<CommentLabelConfig>,
    @SerializedName("guideline_text") val guidelineText: String,
    @SerializedName("max_selected") val maxSelected: Int,
    @SerializedName("min_selected") val minSelected: Int?
)
