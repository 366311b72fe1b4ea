/*
 * Lists notifications, reads the NotificationCounter and marks one entity as read for a post
 * through NotificationsService. The list and the counter come back exactly as the service returns
 * them, with no mapping.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.NotificationsService
import landaZo.core.data.remote.model.NotificationRemote
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.NotificationCounter

internal class NotificationsRemoteDataSourceImpl @Inject constructor(private val service: NotificationsService) :
    NotificationsDataSourceContract.Remote {

    override suspend fun getNotifications(postId: String): List<NotificationRemote> =
        service.getNotificationsAsync(postId).await()

    override suspend fun getCounter(postId: String): NotificationCounter = service.getCounterAsync(postId).await()

    /**
     * eventType and entityId are wrapped in MarkAsReadNotoficationRequest; the response is awaited
     * only so that a failure is rethrown.
     */
    override suspend fun markAsRead(postId: String, eventType: String, entityId: String) {
        service.markAsReadAsync(postId, MarkAsReadNotoficationRequest(eventType, entityId)).await()
    }
}
