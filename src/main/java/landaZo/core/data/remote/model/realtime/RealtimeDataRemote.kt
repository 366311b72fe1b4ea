/*
 * Gson model of one realtime payload, where each field is bound to a slash-separated event name
 * and is null when that event is absent. Every field maps a string key to a list, so one payload
 * can carry several groups of counts, users or comments.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentRemote

/**
 * The message-count, online-user, typing-user and comment lists declare nullable items that
 * readers have to handle.
 */
internal data class RealtimeDataRemote(
    @SerializedName("conversation/count-messages")
    val messagesCount: Map<String, List<RealtimeMessagesCount?>>?,

    @SerializedName("conversation/typing-v2-count")
    val typingCount: Map<String, List<RealtimeTypingCount>>?,

    @SerializedName("online/users")
    val onlineUsers: Map<String, List<RealtimeUserRemote?>>?,

    @SerializedName("online/users-count")
    val onlineViewingUsers: Map<String, List<RealtimeOnlineViewingUsersRemote>>?,

    @SerializedName("conversation/typing-v2-users")
    val typingUsers: Map<String, List<RealtimeTypingUserRemote?>>?,

    @SerializedName("conversation/new-messages")
    val newMessages: Map<String, List<CommentRemote?>>?,

    @SerializedName("conversation/updated-messages")
    val updatedMessages: Map<String, List<CommentRemote?>>?,

    @SerializedName("conversation/deleted-messages")
    val deletedMessages: Map<String, List<CommentRemote?>>?
)
