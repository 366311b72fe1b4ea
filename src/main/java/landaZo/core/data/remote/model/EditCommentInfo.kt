package landaZo.core.data.remote.model

import java.io.Serializable

/**
 * The comment being edited: its id, its text, and its parent for a reply.
 */
data class EditCommentInfo(
    val messageId: String,
    val text: String,
    val parentId: String?
) : Serializable
