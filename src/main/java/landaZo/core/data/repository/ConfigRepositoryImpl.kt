/*
 * Serves the SDK config from the device copy while it is fresh, and otherwise from the server.
 * getConfig chooses the path, fetchConfig stores each fetched copy, and getExistConfig reads only
 * the local copy.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.exceptions.SdkNotInitializedException
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConfigRepository

internal class ConfigRepositoryImpl @Inject constructor(
    private val local: ConfigDataSourceContract.Local,
    private val remote: ConfigDataSourceContract.Remote,
    private val validationTimeHandler: ValidationTimeHandler
) : ConfigRepository {

    override suspend fun getConfig(spotId: String, postId: String): LandaZoResponse<Config> {
        val config = local.getConfig()
        // A missing mobile SDK section or validation time gives 0 seconds; isValid then needs now
        // minus lastRefreshedTime to be below 0, so any copy from the past is fetched again.
        val validitySeconds = config?.mobileSdk?.configValidationTimeSeconds ?: 0
        return if (config != null && validationTimeHandler.isValid(config.lastRefreshedTime, validitySeconds)) {
            LandaZoResponse.Success(config)
        } else {
            fetchConfig(spotId, postId)
        }
    }

    /**
     * The save in also runs only after the remote call returns, so a failed fetch leaves the
     * stored copy untouched and comes back as Error.
     */
    override suspend fun fetchConfig(spotId: String, postId: String): LandaZoResponse<Config> =
        responseOf { remote.getConfig(spotId, postId).also { local.saveConfig(it) } }

    override fun getExistConfig(): LandaZoResponse<Config> =
        local.getConfig()?.let { LandaZoResponse.Success(it) } ?: LandaZoResponse.Error(SdkNotInitializedException())
}
