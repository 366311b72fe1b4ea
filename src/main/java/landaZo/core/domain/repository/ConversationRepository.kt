/*
 * Declares the conversation calls the domain layer makes, each scoped by a post id: reading a
 * conversation with a request, reading real-time data for a conversation, timestamp and user,
 * getting counters for a list of conversation ids as a map, and an async call that returns
 * nothing.
 */
package landaZo.core.domain.repository

import landaZo.common.model.ConversationCounters
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData

internal interface ConversationRepository {
    suspend fun readConversation(postId: String, request: ReadConversationRequest): Conversation
    suspend fun readRealtimeData(postId: String, conversationId: String, timeStamp: Long, userId: String): RealtimeData
    suspend fun conversationCounters(postId: String, conversationIds: List<String>): LandaZoResponse<Map<String, ConversationCounters>>
    suspend fun async(postId: String, request: AsyncRequest)
}
