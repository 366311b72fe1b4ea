/*
 * Hands a post id and a host URL to the conversation repository's async call.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.domain.repository.ConversationRepository

internal class UpdateExtractDataUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository
) {
    class InParams(val postId: String, val hostUrl: String)

    suspend fun execute(params: InParams) {
        /**
         * The host URL goes into the request body, while the post id is passed as a separate
         * argument.
         */
        conversationRepository.async(params.postId, AsyncRequest(params.hostUrl))
    }
}
