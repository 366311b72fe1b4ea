package landaZo.core.data.source.conversation

/**
 * Conversations whose typing or new-message bar the user swiped away; they stay hidden while the
 * app runs.
 */
internal interface ConversationTypingLocalDataSource {
    fun getRemovedTypingConversations(): Set<String?>
    fun getRemovedBlitzConversations(): Set<String?>
    fun removeTyping(conversationId: String)
    fun removeBlitz(conversationId: String)
}
