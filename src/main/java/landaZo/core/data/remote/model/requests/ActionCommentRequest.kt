/*
 * Gson request body naming a message and its parent, sent as message_id and parent_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class ActionCommentRequest(
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("parent_id")
    val parentId: String
)
