/*
 * Internal Gson model whose rank info is read from comment, or from reply when that alternate name
 * appears.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.RankInfo

internal data class RankCommentResponse(
    @SerializedName("comment", alternate = ["reply"]) val rankInfo: RankInfo,
    @SerializedName("conversation_id") val conversationId: String,
    val operation: String
)
