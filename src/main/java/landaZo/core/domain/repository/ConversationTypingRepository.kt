/*
 * Paired calls: remove typing or blitz for a conversation id, and read back each set of removed
 * ids, whose entries may be null.
 */
package landaZo.core.domain.repository

internal interface ConversationTypingRepository {
    fun getRemovedTypingConversations(): Set<String?>
    fun getRemovedBlitzConversations(): Set<String?>
    fun removeTyping(conversationId: String)
    fun removeBlitz(conversationId: String)
}
