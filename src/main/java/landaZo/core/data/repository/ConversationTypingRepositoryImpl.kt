/*
 * Forwards every typing and blitz call to the local source unchanged, without caching or checks.
 * It has no @Inject constructor, so CoreRepositoryModule builds it directly and without a scope,
 * and each injection gets a new wrapper.
 */
package landaZo.core.data.repository

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.domain.repository.ConversationTypingRepository

internal class ConversationTypingRepositoryImpl(
    private val local: ConversationTypingLocalDataSource
) : ConversationTypingRepository {

    override fun getRemovedTypingConversations(): Set<String?> = local.getRemovedTypingConversations()

    override fun getRemovedBlitzConversations(): Set<String?> = local.getRemovedBlitzConversations()

    override fun removeTyping(conversationId: String) = local.removeTyping(conversationId)

    override fun removeBlitz(conversationId: String) = local.removeBlitz(conversationId)
}
