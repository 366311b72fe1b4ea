/*
 * Gson request body for reading a conversation page. The defaults ask for 16 entries from offset 0
 * at depth 2, with no parent_id and extract_data false. sort_by has no default and must be given.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.OWConversationSortOption

internal data class ReadConversationRequest(
    val offset: Int = 0,
    val count: Int = 16,
    @SerializedName("sort_by") val sortBy: OWConversationSortOption,
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("extract_data") val extractData: Boolean = false,
    val depth: Int = 2
)
