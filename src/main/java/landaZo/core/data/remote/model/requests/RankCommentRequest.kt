/*
 * Gson request body that names a message by message_id and carries a free-form operation string.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class RankCommentRequest(
    @SerializedName("message_id") val messageId: String,
    val operation: String
)
