/*
 * Fetches the config for a spot and a post and converts the response to the domain Config with
 * RemoteMapper.ConfigMapper.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.model.config.Config

internal class ConfigRemoteDataSourceImpl @Inject constructor(private val service: AuthorizationService) :
    ConfigDataSourceContract.Remote {

    /**
     * The service takes postId before spotId, which is the reverse of this method's parameter
     * order.
     */
    override suspend fun getConfig(spotId: String, postId: String): Config =
        RemoteMapper.ConfigMapper.toDomain(service.getConfigAsync(postId, spotId).await())
}
