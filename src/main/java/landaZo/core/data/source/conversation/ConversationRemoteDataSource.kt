/*
 * Server calls for a post's conversation: a full read, a real-time read, counters and an async
 * call. All of them suspend, and each takes the postId first.
 */
package landaZo.core.data.source.conversation

import landaZo.common.model.ConversationCounters
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse

internal interface ConversationRemoteDataSource {
    suspend fun readConversation(postId: String, request: ReadConversationRequest): ReadConversationResponse
    suspend fun readRealtime(postId: String, request: RealtimeRequest): RealtimeResponse
    /**
     * Fetches the counters of several conversations in one call and returns them keyed by
     * conversation id.
     */
    suspend fun conversationCounters(postId: String, conversationIds: List<String>): Map<String, ConversationCounters>
    suspend fun async(postId: String, request: AsyncRequest)
}
