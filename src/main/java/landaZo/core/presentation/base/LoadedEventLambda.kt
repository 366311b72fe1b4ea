/*
 * Sends a LOADED analytics event for a conversation that was just fetched, using the view model
 * held by the FetchConversationLambda that created it.
 */
package landaZo.core.presentation.base

import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.SendEventUseCase

internal class LoadedEventLambda(
    private val outParams: GetConversationUseCase.OutParams,
    private val fetchConversationLambda: FetchConversationLambda
) {
    suspend operator fun invoke() {
        // postId comes from the model's current post, and totalComments comes from the fetched
        // conversation's messagesCount.
        fetchConversationLambda.model.sendEventUseCase.sendEvent(
                AnalyticsEventType.LOADED,
            SendEventUseCase.InParam(
                postId = fetchConversationLambda.model.currentPostId,
                totalComments = outParams.conversation.messagesCount
            )
        )
    }
}
