/*
 * Gives the comment layer access to ConversationCache by conversation id, with each call
 * delegating straight to the cache. Reads come from the cache's latest snapshot, and observers get
 * the cache's LiveData. Real-time info is posted directly into the cache's LiveData.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import landaZo.core.data.cache.service.ConversationCache
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeInfo

internal class CommentLocalDataSourceImpl(private val cache: ConversationCache) : CommentLocalDataSource {

    /**
     * Null until saveConversation has run for this id, and null again after clear or remove.
     */
    override fun getConversation(conversationId: String): Conversation? = cache.getConversation(conversationId)

    override fun saveConversation(conversationId: String, conversation: Conversation) =
        cache.putConversation(conversationId, conversation)

    override fun observeConversation(conversationId: String): LiveData<Conversation> =
        cache.conversationLiveData(conversationId)

    /**
     * An id with nothing saved yields an empty list.
     */
    override fun getNewMessages(conversationId: String): List<Comment> = cache.getNewMessages(conversationId)

    override fun saveNewMessages(conversationId: String, comments: List<Comment>) =
        cache.putNewMessages(conversationId, comments)

    override fun observeRealTimeInfo(conversationId: String): LiveData<RealTimeInfo> =
        cache.realTimeInfoLiveData(conversationId)

    /**
     * realTimeInfoLiveData creates the LiveData if it is absent, so info saved before anyone
     * observes is still there for the first observer.
     */
    override fun saveRealTimeInfo(conversationId: String, realTimeInfo: RealTimeInfo) =
        cache.realTimeInfoLiveData(conversationId).postValue(realTimeInfo)

    /**
     * clear keeps the LiveData objects, so attached observers stay connected and keep their last
     * value. remove drops those objects too, and a later observe gets a new, empty LiveData.
     */
    override fun clear(conversationId: String) = cache.clear(conversationId)

    override fun remove(conversationId: String) = cache.remove(conversationId)
}
