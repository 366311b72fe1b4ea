/*
 * Decides for one conversation whether typing indicators and the blitz feature may run. A blank or
 * null id turns both off at once. Otherwise it fetches the removed typing set and the removed
 * blitz set from the repository and checks each against the loaded config's real-time flags.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConversationTypingRepository

internal class GetTypingAvailabilityUseCase
    @Inject
    constructor(
        private val conversationTypingRepository: ConversationTypingRepository,
        private val getConfigUseCase: GetConfigUseCase
    ) : BaseUseCase<GetTypingAvailabilityUseCase.InParams, RealTimeAvailability>() {
        class InParams(val conversationId: String?)

        // Limit for either removed set: at three or more entries the feature is off for every
        // conversation.
        private val maxConcurrentConversations: Int = 3

        // Throws the stored error instead of returning a response, so a missing config makes
        // execute throw; the config is read once per check, twice per execute.
        private fun getConfigOrThrow(): Config {
            val config = getConfigUseCase.getExistConfig()
            return when (config) {
                is LandaZoResponse.Success -> config.data
                is LandaZoResponse.Error -> throw config.error
            }
        }

        private fun isBlitzAvailable(
            removedBlitzConversation: Set<String?>,
            params: InParams
        ): Boolean =
            with(getConfigOrThrow().mobileSdk) {
                // Elvis binds tighter than &&, so a null mobile SDK section gives false. With
                // flags on, set {"x","y"} and id "z" the result is true, but id "y" or a third set
                // entry gives false.
                this?.let { it.isRealTimeEnabled && it.isBlitzEnabled } ?: false &&
                    removedBlitzConversation.size < maxConcurrentConversations &&
                    !removedBlitzConversation.contains(params.conversationId)
            }

        private fun isTypingAvailable(
            removedTypingConversation: Set<String?>,
            params: InParams
        ): Boolean =
            with(getConfigOrThrow().mobileSdk) {
                this?.let { it.isRealTimeEnabled && it.isTypingEnabled } ?: false &&
                    removedTypingConversation.size < maxConcurrentConversations &&
                    !removedTypingConversation.contains(params.conversationId)
            }

        override suspend fun execute(params: InParams): RealTimeAvailability {
            // Returns early so the repository is never queried for a blank id.
            return if (params.conversationId.isNullOrBlank()) {
                RealTimeAvailability(isTypingAvailable = false, isBlitzAvailable = false)
            } else {
                val removedTypingConversation = conversationTypingRepository.getRemovedTypingConversations()
                val removedBlitzConversation = conversationTypingRepository.getRemovedBlitzConversations()
                RealTimeAvailability(
                    isTypingAvailable = isTypingAvailable(removedTypingConversation, params),
                    isBlitzAvailable = isBlitzAvailable(removedBlitzConversation, params)
                )
            }
        }
    }
