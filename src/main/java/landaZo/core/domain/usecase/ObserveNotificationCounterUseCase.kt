/*
 * Pairs the counter LiveData with its refresh: callers observe execute() and call refresh(postId)
 * to have the repository reload the counter for that post.
 */
package landaZo.core.domain.usecase

import androidx.lifecycle.LiveData
import javax.inject.Inject
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.NotificationsRepository

internal class ObserveNotificationCounterUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) {
    fun execute(): LiveData<NotificationCounter> = notificationsRepository.observeCounter()

    suspend fun refresh(postId: String) = notificationsRepository.refreshCounter(postId)
}
