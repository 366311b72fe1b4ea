/*
 * Declares the notification endpoints for the feed, the counter and mark-as-read. All three are
 * POSTs that carry the post id header, and each returns a Deferred.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.NotificationRemote
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.domain.model.NotificationCounter

internal interface NotificationsService {

    @POST("notifications/feed")
    fun getNotificationsAsync(@Header("x-post-id") postId: String): Deferred<List<NotificationRemote>>

    /**
     * The reply is parsed directly into the domain NotificationCounter, with no remote model in
     * between, so changing that class changes the response format it expects.
     */
    @POST("notifications/count")
    fun getCounterAsync(@Header("x-post-id") postId: String): Deferred<NotificationCounter>

    @POST("notifications/mark-as-read")
    fun markAsReadAsync(
        @Header("x-post-id") postId: String,
        @Body request: MarkAsReadNotoficationRequest,
    ): Deferred<Unit>
}
