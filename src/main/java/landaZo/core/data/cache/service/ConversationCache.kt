/*
 * Keeps four per-conversation maps: conversation LiveData, the latest conversation snapshot, the
 * new-message list and real-time info LiveData. A writer stores a conversation in latest and then
 * posts it, and a reader either observes the LiveData or reads the snapshot.
 */
package landaZo.core.data.cache.service

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeInfo

/**
 * In-memory state of the conversations on screen, keyed by conversation id. LiveData values are
 * posted, so the cache may be written from any thread.
 */
internal class ConversationCache {
    private val conversations = ConcurrentHashMap<String, MutableLiveData<Conversation>>()
    private val newMessages = ConcurrentHashMap<String, List<Comment>>()
    private val realTimeInfos = ConcurrentHashMap<String, MutableLiveData<RealTimeInfo>>()

    /**
     * The last conversation written, even when its LiveData has not dispatched it yet.
     */
    private val latest = ConcurrentHashMap<String, Conversation>()

    /**
     * Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so racing callers all get the same
     * LiveData, although the lambda may run more than once.
     */
    fun conversationLiveData(conversationId: String): MutableLiveData<Conversation> =
        conversations.getOrPut(conversationId) { MutableLiveData() }

    fun getConversation(conversationId: String): Conversation? = latest[conversationId]

    /**
     * latest is written before posting, so a getConversation right after this returns the new
     * value even though observers receive it later on the main thread.
     */
    fun putConversation(conversationId: String, conversation: Conversation) {
        latest[conversationId] = conversation
        conversationLiveData(conversationId).postValue(conversation)
    }

    /**
     * An unknown id yields an empty list, never null.
     */
    fun getNewMessages(conversationId: String): List<Comment> = newMessages[conversationId].orEmpty()

    /**
     * Replaces the stored list; it does not append to it.
     */
    fun putNewMessages(conversationId: String, comments: List<Comment>) {
        newMessages[conversationId] = comments
    }

    fun realTimeInfoLiveData(conversationId: String): MutableLiveData<RealTimeInfo> =
        realTimeInfos.getOrPut(conversationId) { MutableLiveData() }

    /**
     * Drops data but keeps both LiveData maps, so attached observers remain connected.
     */
    fun clear(conversationId: String) {
        latest.remove(conversationId)
        newMessages.remove(conversationId)
    }

    /**
     * Observers of a removed LiveData stay attached to the old object and receive nothing more,
     * because later writes create a new LiveData.
     */
    fun remove(conversationId: String) {
        latest.remove(conversationId)
        conversations.remove(conversationId)
        newMessages.remove(conversationId)
        realTimeInfos.remove(conversationId)
    }
}
