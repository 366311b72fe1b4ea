/*
 * Gson model of a comment deletion result: id, conversation id, comment and message counts, an
 * integer etag and a soft-deleted flag.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

data class DeleteCommentResponse(
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("conversation_id") val conversationId: String,
    val etag: Int,
    val id: String,
    @SerializedName("messages_count") val messagesCount: Int,
    @SerializedName("soft_deleted") val softDeleted: Boolean
)
