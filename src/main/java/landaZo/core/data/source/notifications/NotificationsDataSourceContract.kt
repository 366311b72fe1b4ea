/*
 * Splits notification access into two parts. The local part holds a counter that callers watch as
 * LiveData and change with updateCounter. The remote part fetches the list and the total count,
 * and marks one entity's event as read.
 */
package landaZo.core.data.source.notifications

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.NotificationRemote
import landaZo.core.domain.model.NotificationCounter

internal interface NotificationsDataSourceContract {

    interface Local {
        fun observeCounter(): LiveData<NotificationCounter>
        fun updateCounter(counter: NotificationCounter)
    }

    interface Remote {
        suspend fun getNotifications(postId: String): List<NotificationRemote>
        /**
         * Returns the same NotificationCounter type that Local.updateCounter takes, so a fetched
         * count can be passed straight on.
         */
        suspend fun getCounter(postId: String): NotificationCounter
        suspend fun markAsRead(postId: String, eventType: String, entityId: String)
    }
}
