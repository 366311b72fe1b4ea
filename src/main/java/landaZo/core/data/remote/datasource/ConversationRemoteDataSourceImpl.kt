/*
 * Reads conversations, realtime updates and counters for a post through ConversationService, and
 * sends the async request. Each method suspends on the service's Deferred and rethrows any failure
 * of the call.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.common.model.ConversationCounters
import landaZo.core.data.api.service.ConversationService
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ConversationCountersRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse
import landaZo.core.data.source.conversation.ConversationRemoteDataSource

internal class ConversationRemoteDataSourceImpl @Inject constructor(private val service: ConversationService) :
    ConversationRemoteDataSource {

    override suspend fun readConversation(postId: String, request: ReadConversationRequest): ReadConversationResponse =
        service.readConversationAsync(postId, request).await()

    override suspend fun readRealtime(postId: String, request: RealtimeRequest): RealtimeResponse =
        service.readRealtimeAsync(postId, request).await()

    /**
     * Wraps the id list in a ConversationCountersRequest and returns only the response's counts
     * map; an empty list is sent as it is, with no local short cut.
     */
    override suspend fun conversationCounters(postId: String, conversationIds: List<String>): Map<String, ConversationCounters> =
        service.conversationCountersAsync(postId, ConversationCountersRequest(conversationIds)).await().counts

    /**
     * The response of asyncAsync is awaited only for completion and then discarded, so the caller
     * learns nothing except whether the call failed.
     */
    override suspend fun async(postId: String, request: AsyncRequest) {
        service.asyncAsync(postId, request).await()
    }
}
