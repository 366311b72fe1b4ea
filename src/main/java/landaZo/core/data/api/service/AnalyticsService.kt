/*
 * Declares two event-reporting POST endpoints: a general Event goes to event and an ErrorEvent
 * goes to event/error, each tagged with the post id header. Both return Deferred<Unit>, so
 * awaiting one reports only whether the call succeeded.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.common.model.Event
import landaZo.core.domain.model.ErrorEvent

internal interface AnalyticsService {

    @POST("event")
    fun sendEventAsync(
        @Header("x-post-id") postId: String,
        @Body event: Event,
    ): Deferred<Unit>

    @POST("event/error")
    fun sendErrorEventAsync(
        @Header("x-post-id") postId: String,
        @Body event: ErrorEvent,
    ): Deferred<Unit>
}
