/*
 * Fetches notifications and their unread counter from the server, and keeps the counter in the
 * local source, which observers watch through LiveData. getNotifications and markAsRead wrap their
 * work in responseOf, while refreshCounter lets failures escape.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import javax.inject.Inject
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.NotificationsRepository

internal class NotificationsRepositoryImpl @Inject constructor(
    private val local: NotificationsDataSourceContract.Local,
    private val remote: NotificationsDataSourceContract.Remote
) : NotificationsRepository {

    override suspend fun getNotifications(postId: String): LandaZoResponse<List<Notification>> =
        responseOf { remote.getNotifications(postId).map { RemoteMapper.NotificationsMapper.toDomain(it) } }

    override suspend fun markAsRead(postId: String, notification: Notification): LandaZoResponse<Unit> = responseOf {
        remote.markAsRead(postId, notification.type, notification.id)
        // The flag is set only after the server call returns, so a failed mark leaves the
        // notification unread. If the counter fetch fails afterwards, the result is Error even
        // though the flag is already set.
        notification.isRead = true
        local.updateCounter(remote.getCounter(postId))
    }

    override suspend fun refreshCounter(postId: String) {
        local.updateCounter(remote.getCounter(postId))
    }

    override fun observeCounter(): LiveData<NotificationCounter> = local.observeCounter()
}
