/*
 * Gson-mapped label selection: a section name and its label ids, both nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class CommentLabelsRemote(
    @SerializedName("section") val section: String?,
    @SerializedName("ids") val ids: List<String>?
)
