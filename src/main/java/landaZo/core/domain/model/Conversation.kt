/*
 * Holds a conversation's comments and users along with its paging state, sort order and read-only
 * flag.
 */
package landaZo.core.domain.model

import landaZo.core.data.remote.model.OWConversationSortOption

data class Conversation(
    val comments: MutableList<Comment>,
    val conversationId: String,
    val hasNext: Boolean,
    val maxDepth: Int,
    var messagesCount: Int,
    val offset: Int,
    val sortBy: OWConversationSortOption,
    val users: MutableMap<String, User>,
    val currentUser: User?,
    val extractData: ExtractData?,
    val communityQuestion: String?,
    val readOnly: Boolean,
) {
    fun deepCopy(): Conversation {
        val copiedComments = arrayListOf<Comment>()
        comments.forEach {
            copiedComments.add(it.deepCopy())
        }
        // copy() is shallow, so only the comment list is new; the users map and all other fields
        // stay shared with this instance.
        return this.copy(comments = copiedComments)
    }
}
