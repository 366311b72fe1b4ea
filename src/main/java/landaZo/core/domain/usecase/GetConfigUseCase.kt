/*
 * Loads the config along one of two paths and returns it only if the follow-up steps succeed.
 * getConfig reads the config through configRepository.getConfig, then refreshLoginStatus loads ad
 * config and AB test groups when monetized and always queries the user to set the login status.
 * initializeConfig clears the ad config, fetches the config, then processConfig fetches ad config
 * when monetized and requests and saves AB test groups. A failed ad or user step turns an
 * otherwise successful config into an Error.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.ConfigRepository

internal class GetConfigUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val configRepository: ConfigRepository,
    private val adsRepository: AdsRepository,
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getUserUseCase: GetUserUseCase,
) {
    suspend fun getConfig(params: InParams): LandaZoResponse<Config> {
        val configResponse = configRepository.getConfig(params.spotId, params.postId)
        return refreshLoginStatus(params.postId, configResponse)
    }

    /**
     * The ad config is cleared before the fetch, so it is gone even when the config fetch then
     * fails.
     */
    suspend fun initializeConfig(params: InParams): LandaZoResponse<Config> {
        clearAdConfig()
        val configResponse = configRepository.fetchConfig(params.spotId, params.postId)
        return processConfig(params.postId, configResponse)
    }

    /**
     * Returns the already loaded config.
     */
    fun getExistConfig(): LandaZoResponse<Config> = configRepository.getExistConfig()

    /**
     * Returns the abTest versions of the existing config, or an empty set.
     */
    fun getExistingAbTestVersions(): Set<AbTestVersionData> =
        when (val configResponse = getExistConfig()) {
            is LandaZoResponse.Success ->
                configResponse.data.abTestVersions?.abTestVersionsData ?: emptySet()
            is LandaZoResponse.Error -> emptySet()
        }

    private suspend fun processConfig(postId: String, response: LandaZoResponse<Config>): LandaZoResponse<Config> {
        // An Error config is returned as is, with no ad or AB test work.
        if (response !is LandaZoResponse.Success) return response

        // A missing init block counts as not monetized, so the ad fetch is skipped.
        val monetized = response.data.init?.monetized ?: false
        if (monetized) {
            val adConfigResponse = adsRepository.fetchAdConfigData(postId)
            // An ad failure discards the loaded config, and AB test groups are then neither
            // requested nor saved.
            if (adConfigResponse is LandaZoResponse.Error) {
                return LandaZoResponse.Error(adConfigResponse.error)
            }
        }

        // Missing AB test data becomes an empty set, which is still passed on and saved; the
        // result of getAbTestGroups is not used.
        val abTestVersions = response.data.abTestVersions?.abTestVersionsData ?: emptySet()
        abTestGroupsRepository.getAbTestGroups(
            postId,
            abTestVersions,
        )
        abTestGroupsRepository.saveAbTestVersions(abTestVersions)

        return response
    }

    private suspend fun refreshLoginStatus(postId: String, response: LandaZoResponse<Config>): LandaZoResponse<Config> {
        if (response is LandaZoResponse.Error) {
            return response
        }

        // If response is neither Error nor Success, configData is null, so the ad and AB steps are
        // skipped but the user is still queried.
        val configData = (response as? LandaZoResponse.Success)?.data
        val monetized = configData?.init?.monetized ?: false

        // Unlike processConfig, AB test groups are requested only for monetized configs and the
        // versions are not saved.
        if (configData != null && monetized) {
            val adResponse = adsRepository.getAdConfigData(postId)
            if (adResponse is LandaZoResponse.Error) {
                return LandaZoResponse.Error(adResponse.error)
            }

            val abTestVersions = configData.abTestVersions?.abTestVersionsData ?: emptySet()
            abTestGroupsRepository.getAbTestGroups(
                postId,
                abTestVersions,
            )
        }

        // The user is queried for every non-Error config, and a failure replaces the config with
        // the user's error.
        return when (val user = getUserUseCase.execute(postId)) {
            is LandaZoResponse.Success -> {
                authorizationRepository.updateLoginStatus(
                    loginStatus = if (user.data.registered) {
                        LoginStatus.LOGGEDIN
                    } else {
                        LoginStatus.LOGOUT
                    },
                )
                response
            }
            is LandaZoResponse.Error -> {
                LandaZoResponse.Error(user.error)
            }
        }
    }

    private fun clearAdConfig() {
        adsRepository.clearAdConfig()
    }

    /**
     * Both ids are passed unchanged to the repositories.
     */
    class InParams(
        val spotId: String,
        val postId: String,
    )
}
