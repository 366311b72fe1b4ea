package landaZo.core.data.source.comment

import androidx.lifecycle.LiveData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeInfo

/**
 * The conversations on screen, kept per conversation id, with the real-time messages not shown
 * yet and the typing or new-message counters.
 */
internal interface CommentLocalDataSource {
    fun getConversation(conversationId: String): Conversation?
    fun saveConversation(conversationId: String, conversation: Conversation)
    fun observeConversation(conversationId: String): LiveData<Conversation>
    fun getNewMessages(conversationId: String): List<Comment>
    fun saveNewMessages(conversationId: String, comments: List<Comment>)
    fun observeRealTimeInfo(conversationId: String): LiveData<RealTimeInfo>
    fun saveRealTimeInfo(conversationId: String, realTimeInfo: RealTimeInfo)
    /**
     * Drops the conversation and its pending messages; observers stay attached.
     */
    fun clear(conversationId: String)

    /**
     * Forgets the conversation altogether, once no screen shows it.
     */
    fun remove(conversationId: String)
}
