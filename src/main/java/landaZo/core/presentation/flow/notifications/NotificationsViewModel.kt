/*
 * Backs the notifications screen. loadNotifications fetches the list for currentPostId and either
 * posts it or signals an error, while the counter mirrors a stream from the counter use case. A
 * click first asks the screen to open the notification's URL, then, only for an unread
 * notification, marks it read and reposts the list so the screen redraws. Values set inside
 * execute use postValue, which LiveData accepts from any thread.
 */
package landaZo.core.presentation.flow.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetNotificationsUseCase
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The user's notifications: replies to and likes of their comments. Opening one marks it read.
 */
internal class NotificationsViewModel @Inject constructor(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    resourceProvider: ResourceProvider,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    private val notifications = MutableLiveData<List<Notification>>()
    val notificationsLiveData: LiveData<List<Notification>> = notifications

    /**
     * Copies each value of the use case's LiveData into counter; as a MediatorLiveData, it listens
     * to that source only while counter itself has an active observer.
     */
    private val counter = MediatorLiveData<NotificationCounter>().apply {
        addSource(observeNotificationCounterUseCase.execute()) { value = it }
    }
    val counterLiveData: LiveData<NotificationCounter> = counter

    /**
     * Wrapped in LiveEvent so that the screen's getContentIfNotHandled can tell a URL it has
     * already opened from a new one.
     */
    private val openUrl = MutableLiveData<LiveEvent<String>>()
    val openUrlLiveData: LiveData<LiveEvent<String>> = openUrl

    private val showError = MutableLiveData<Unit>()
    val showErrorLiveData: LiveData<Unit> = showError

    fun loadNotifications() {
        execute({
            when (val response = getNotificationsUseCase.execute(currentPostId)) {
                is LandaZoResponse.Success -> notifications.postValue(response.data)
                is LandaZoResponse.Error -> showError.postValue(Unit)
            }
        })
    }

    fun onNotificationClicked(notification: Notification) {
        // Opens the URL whether or not the notification is read; without a URL nothing opens, but
        // an unread notification is still marked.
        notification.originUrl?.let { openUrl.value = LiveEvent(it) }
        // An already-read notification needs no request.
        if (notification.isRead) return
        execute({
            if (markNotificationAsReadUseCase.execute(currentPostId, notification) is LandaZoResponse.Success) {
                // Reposts the same list rather than a new one, so the screen's observer redraws;
                // when marking fails, nothing is posted and the row keeps its look.
                notifications.postValue(notifications.value)
            }
        })
    }
}
