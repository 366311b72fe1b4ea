/*
 * Gson shape of one conversation read: the conversation page, the reading user if any, and
 * optional extract data.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.UserRemote

internal data class ReadConversationResponse(
    @SerializedName("conversation") val conversation: ConversationRemote,
    @SerializedName("user") val user: UserRemote?,
    @SerializedName("extract_data") val extractData: ExtractDataRemote?
) {
    /**
     * A page of comments with the conversation id, has_next and offset for paging, the maximum
     * reply depth, the total messages count, the sort used, users keyed by string, an optional
     * community question and a read-only flag.
     */
    data class ConversationRemote(
        @SerializedName("comments") val comments: List<CommentRemote>,
        @SerializedName("conversation_id") val conversationId: String,
        @SerializedName("has_next") val hasNext: Boolean,
        @SerializedName("max_depth") val maxDepth: Int,
        @SerializedName("messages_count") val messagesCount: Int,
        @SerializedName("offset") val offset: Int,
        @SerializedName("sort_by") val sortBy: OWConversationSortOption,
        @SerializedName("users") val users: Map<String, UserRemote>,
        @SerializedName("community_question") val communityQuestion: String?,
        @SerializedName("read_only") val readOnly: Boolean
    )
}
