/*
 * Builds a Gson body that subscribes one conversation to several realtime feeds in a single
 * request, stamped with a timestamp in seconds. The outer constructor passes its conversation id
 * and optional message ids into RealtimeDataRequest. Every field there is a one-element list of
 * ConversationData, keyed by a path-like name.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

internal class RealtimeRequest(
    conversationId: String,
    messageIds: List<String>? = null,
    // Unix time in seconds
    time: Long = Date(System.currentTimeMillis()).time / 1000
) {
    /**
     * Copies the time argument. Its default is taken anew at each construction and integer-divides
     * milliseconds by 1000, so 1700000123456 ms becomes 1700000123 s.
     */
    @SerializedName("timestamp")
    val timestamp: Long = time

    @SerializedName("data")
    val data: RealtimeDataRequest = RealtimeDataRequest(conversationId, messageIds)

    class RealtimeDataRequest(
        conversationId: String,
        messageIds: List<String>? = null
    ) {
        @SerializedName("conversation/count-messages")
        val messagesCount: List<ConversationData> =
            listOf(ConversationData(conversationId))

        // Only the typing-count, deleted-messages and typing-users entries pass message ids.
        // orEmpty turns a null list into an empty one, so these three send an empty list while the
        // others leave message_ids null.
        @SerializedName("conversation/typing-v2-count")
        val typingCount: List<ConversationData> =
            listOf(ConversationData(conversationId, messageIds.orEmpty()))

        @SerializedName("online/users")
        val onlineUsers: List<ConversationData> =
            listOf(ConversationData(conversationId))

        @SerializedName("online/users-count")
        val onlineViewingUsers: List<ConversationData> =
            listOf(ConversationData(conversationId))

        @SerializedName("conversation/new-messages")
        val newMessages: List<ConversationData> =
            listOf(ConversationData(conversationId))

        @SerializedName("conversation/updated-messages")
        val updatedMessages: List<ConversationData> =
            listOf(ConversationData(conversationId))

        @SerializedName("conversation/deleted-messages")
        val deletedMessages: List<ConversationData> =
            listOf(ConversationData(conversationId, messageIds.orEmpty()))

        @SerializedName("conversation/typing-v2-users")
        val typingUsers: List<ConversationData> =
            listOf(ConversationData(conversationId, messageIds.orEmpty()))
    }

    data class ConversationData(
        @SerializedName("conversation_id")
        val conversationId: String,
        @SerializedName("message_ids")
        val messageIds: List<String>? = null
    )
}
