/*
 * Clears the typing state of one conversation through the typing repository, with the conversation
 * id carried in InParams.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.ConversationTypingRepository

internal class RemoveTypingUseCase @Inject constructor(
    private val conversationTypingRepository: ConversationTypingRepository
) : BaseUseCase<RemoveTypingUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        // A null, empty or whitespace-only id returns early, and past this check the id is known
        // to be non-null.
        if (params.conversationId.isNullOrBlank()) {
            return
        }

        conversationTypingRepository.removeTyping(params.conversationId)
    }

    class InParams(
        val conversationId: String?
    )
}
