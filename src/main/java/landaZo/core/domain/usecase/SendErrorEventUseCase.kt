/*
 * Sends an error event for a post to the analytics repository.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.repository.AnalyticsRepository

internal class SendErrorEventUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    suspend fun execute(postId: String, errorEvent: ErrorEvent) {
        // runCatching discards any throwable, including coroutine cancellation, so a failed send
        // never reaches the caller.
        runCatching {
            analyticsRepository.sendErrorEvent(postId, errorEvent)
        }
    }
}
