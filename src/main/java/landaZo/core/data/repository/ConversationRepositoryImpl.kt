/*
 * Passes conversation calls to the remote source and maps the raw replies to domain models with
 * RemoteMapper. readConversation and readRealtimeData return the mapped model directly and let any
 * failure reach the caller. conversationCounters wraps its call in responseOf, so a failure comes
 * back as LandaZoResponse.Error. async returns whatever the remote source returns.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.common.model.ConversationCounters
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.ConversationRepository

internal class ConversationRepositoryImpl @Inject constructor(
    private val remote: ConversationRemoteDataSource
) : ConversationRepository {

    override suspend fun readConversation(postId: String, request: ReadConversationRequest): Conversation =
        RemoteMapper.ConversationMapper.toDomain(remote.readConversation(postId, request))

    /**
     * Only the conversation id and the time stamp go into the request. The conversation id and
     * user id are passed to the mapper again, alongside the reply.
     */
    override suspend fun readRealtimeData(postId: String, conversationId: String, timeStamp: Long, userId: String): RealtimeData =
        RemoteMapper.RealtimeMapper.toDomain(
            remote.readRealtime(postId, RealtimeRequest(conversationId, time = timeStamp)),
            conversationId,
            userId
        )

    override suspend fun conversationCounters(postId: String, conversationIds: List<String>): LandaZoResponse<Map<String, ConversationCounters>> =
        responseOf { remote.conversationCounters(postId, conversationIds) }

    override suspend fun async(postId: String, request: AsyncRequest) = remote.async(postId, request)
}
