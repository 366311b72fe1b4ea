/*
 * Reads realtime data for a conversation and applies it to the comment repository, returning that
 * same data wrapped in OutParams. The steps run in a fixed order: fetch the user id, read the
 * realtime data with it, then update comments.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConversationRepository

internal class RealtimeUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseUseCase<RealtimeUseCase.InParams, RealtimeUseCase.OutParams>() {

    /**
     * As a data class, InParams compares by value; availability may be null and is passed on
     * unchanged to the comment update.
     */
    data class InParams(
        val postId: String,
        val conversationId: String,
        val timeStamp: Long,
        val availability: RealTimeAvailability?,
    )

    class OutParams(
        val realtimeData: RealtimeData,
    )

    override suspend fun execute(params: InParams): OutParams {
        val userId = getUserIdUseCase.execute()

        val realtimeData = conversationRepository.readRealtimeData(
            params.postId,
            params.conversationId,
            params.timeStamp,
            userId
        )

        /**
         * This update consumes the data just read, so it must follow the read; if the read throws,
         * no update happens.
         */
        commentRepository.updateConversationInRealtime(
            params.postId,
            realtimeData,
            params.availability
        )

        return OutParams(realtimeData)
    }
}
