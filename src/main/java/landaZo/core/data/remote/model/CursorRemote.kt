/*
 * Paging position of a list page: its offset, its item count, and whether another page follows.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class CursorRemote(
    @SerializedName("offset") val offset: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("has_next") val hasNext: Boolean
)
