/*
 * Forwards each observed notification counter into a MediatorLiveData.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import landaZo.core.domain.model.NotificationCounter

internal class NotificationCounterObserver<T>(
    private val data: MediatorLiveData<NotificationCounter>
) : Observer<NotificationCounter> {
    override fun onChanged(notificationCounter: NotificationCounter) {
        // postValue may be called from any thread, and several quick posts keep only the latest
        // value.
        this.data.postValue(notificationCounter)
    }
}
