/*
 * Declares the Retrofit endpoints for reading a conversation, reading its realtime data, fetching
 * counters and the conversation/async call. All four are POSTs that pass the post id in the
 * x-post-id header and put the rest in a request body. Each returns a Deferred that the caller
 * must await.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ConversationCountersRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ConversationCountersResponse
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse

internal interface ConversationService {

    @POST("conversation/read")
    fun readConversationAsync(
        @Header("x-post-id") postId: String,
        @Body request: ReadConversationRequest,
    ): Deferred<ReadConversationResponse>

    /**
     * This is a separate call from readConversationAsync. It goes to conversation/realtime/read
     * and yields a RealtimeResponse, not the full conversation.
     */
    @POST("conversation/realtime/read")
    fun readRealtimeAsync(
        @Header("x-post-id") postId: String,
        @Body request: RealtimeRequest,
    ): Deferred<RealtimeResponse>

    /**
     * The counters returned cover whatever the ConversationCountersRequest body names.
     */
    @POST("conversation/count")
    fun conversationCountersAsync(
        @Header("x-post-id") postId: String,
        @Body request: ConversationCountersRequest,
    ): Deferred<ConversationCountersResponse>

    /**
     * Goes to conversation/async; the reply body is ignored, so a failure is the only result a
     * caller can observe.
     */
    @POST("conversation/async")
    fun asyncAsync(
        @Header("x-post-id") postId: String,
        @Body request: AsyncRequest,
    ): Deferred<Unit>
}
