/*
 * Body of a create-comment call: content parts, metadata and optional additional data; parent_id
 * and conversation_id default to null, so callers set them only when they apply.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

internal data class CreateCommentRequest(
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("conversation_id") val conversationId: String? = null,
    @SerializedName("content") val content: List<ContentType>,
    @SerializedName("metadata") val metaData: MetaData,
    @SerializedName("additional_data") val additionalData: AdditionalCommentData?
)
