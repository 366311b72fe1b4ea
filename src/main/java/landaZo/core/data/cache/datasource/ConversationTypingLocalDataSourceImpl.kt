/*
 * Records in memory which conversations have had typing or blitz removed, using two id sets that
 * only ever grow while the process runs.
 */
package landaZo.core.data.cache.datasource

import java.util.Collections
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource

internal class ConversationTypingLocalDataSourceImpl : ConversationTypingLocalDataSource {
    /**
     * The element type allows null, although both add methods accept only non-null ids.
     */
    private val removedTyping: MutableSet<String?> = Collections.synchronizedSet(mutableSetOf())
    private val removedBlitz: MutableSet<String?> = Collections.synchronizedSet(mutableSetOf())

    /**
     * The copy is taken while holding the set's own lock, because iterating a synchronizedSet
     * requires that lock; the copy also keeps callers from seeing later additions.
     */
    override fun getRemovedTypingConversations(): Set<String?> = synchronized(removedTyping) { removedTyping.toSet() }

    override fun getRemovedBlitzConversations(): Set<String?> = synchronized(removedBlitz) { removedBlitz.toSet() }

    override fun removeTyping(conversationId: String) {
        removedTyping.add(conversationId)
    }

    override fun removeBlitz(conversationId: String) {
        removedBlitz.add(conversationId)
    }
}
