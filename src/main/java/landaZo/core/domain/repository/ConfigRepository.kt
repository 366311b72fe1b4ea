package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal interface ConfigRepository {
    /**
     * The held config while it is still valid, else a fresh one.
     */
    suspend fun getConfig(spotId: String, postId: String): LandaZoResponse<Config>
    suspend fun fetchConfig(spotId: String, postId: String): LandaZoResponse<Config>

    /**
     * The config already held, without any request; an Error before the first fetch.
     */
    fun getExistConfig(): LandaZoResponse<Config>
}
