/*
 * Loads the ad config for a post through AdService and maps it to the domain AdConfig.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.domain.model.AdConfig

internal class AdsRemoteDataSourceImpl @Inject constructor(private val service: AdService) : AdsRemoteDataSource {

    /**
     * await suspends the caller and rethrows a failed request, so no config is returned on error.
     */
    override suspend fun getAdConfig(postId: String): AdConfig =
        AdRemoteMapper.AdConfigMapper.toDomain(service.getAdConfigAsync(postId).await())
}
