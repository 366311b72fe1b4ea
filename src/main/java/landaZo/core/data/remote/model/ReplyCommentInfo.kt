package landaZo.core.data.remote.model

import java.io.Serializable

/**
 * parentId is the thread's root comment, replyToId the comment answered, commentLevel the depth
 * the reply gets.
 */
data class ReplyCommentInfo(
    val parentId: String,
    val conversationId: String?,
    val replyToId: String,
    val commentLevel: Int,
    val commentCreatorName: String?
) : Serializable
