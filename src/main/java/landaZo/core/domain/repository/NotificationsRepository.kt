/*
 * Notification calls for a post: the list and mark-as-read answer with a LandaZoResponse.
 * refreshCounter returns nothing, and the counter is read through the LiveData of observeCounter.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter

internal interface NotificationsRepository {
    suspend fun getNotifications(postId: String): LandaZoResponse<List<Notification>>
    suspend fun markAsRead(postId: String, notification: Notification): LandaZoResponse<Unit>
    suspend fun refreshCounter(postId: String)
    fun observeCounter(): LiveData<NotificationCounter>
}
