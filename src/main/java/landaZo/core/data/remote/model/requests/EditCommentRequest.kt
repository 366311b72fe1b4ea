/*
 * Gson request body for editing the message named by messageId. It carries the new content list,
 * metadata and optional additional data.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

/**
 * parentId and conversationId default to null so callers can leave them out, and Gson's default
 * settings drop null fields from the JSON.
 */
internal data class EditCommentRequest(
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("content") val content: List<ContentType>,
    @SerializedName("metadata") val metadata: MetaData,
    @SerializedName("additional_data") val additionalData: AdditionalCommentData?,
    @SerializedName("message_id") val messageId: String
)
