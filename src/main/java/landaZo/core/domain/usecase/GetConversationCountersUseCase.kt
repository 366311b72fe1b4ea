/*
 * Passes the conversation ids, together with the literal "default" as the first argument, straight
 * to the repository and returns its counters map or error.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.model.ConversationCounters
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ConversationRepository

internal class GetConversationCountersUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    suspend fun execute(conversationIds: List<String>): LandaZoResponse<Map<String, ConversationCounters>> =
        conversationRepository.conversationCounters("default", conversationIds)
}
