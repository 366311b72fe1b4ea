/*
 * Holds the latest notification counter in a LiveData for observers, in memory only.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.NotificationCounter

internal class NotificationsLocalDataSourceImpl : NotificationsDataSourceContract.Local {
    private val counter = MutableLiveData<NotificationCounter>()

    override fun observeCounter(): LiveData<NotificationCounter> = counter

    /**
     * postValue lets any thread update the counter; if several values are posted before dispatch,
     * observers receive only the last one.
     */
    override fun updateCounter(counter: NotificationCounter) = this.counter.postValue(counter)
}
