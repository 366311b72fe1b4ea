/*
 * Passes the request for a post's notification list to the notifications repository and returns
 * its response, success or error, unchanged.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Notification
import landaZo.core.domain.repository.NotificationsRepository

internal class GetNotificationsUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) {
    suspend fun execute(postId: String): LandaZoResponse<List<Notification>> =
        notificationsRepository.getNotifications(postId)
}
