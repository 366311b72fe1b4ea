package landaZo.core.presentation.base

import landaZo.core.domain.usecase.GetConversationUseCase

internal class FetchConversationLambda(
    val model: BaseConversationViewModel,
    private val params: GetConversationUseCase.InParams
) {
    /**
     * If execute throws, no extract data is handled and no LOADED event is sent.
     */
    suspend operator fun invoke() {
        val outParams = model.getConversationUseCase.execute(params)
        model.handleExtractData(outParams.extractData)
        if (params.parentId == null) {
            // The LOADED event is only sent for the top-level conversation, in its own job
            model.execute({ LoadedEventLambda(outParams, this@FetchConversationLambda)() })
        }
    }
}
