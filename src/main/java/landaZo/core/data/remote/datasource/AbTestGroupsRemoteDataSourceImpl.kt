/*
 * Fetches A/B test groups for a post through AdService and maps the reply to domain data with
 * AdRemoteMapper.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

internal class AbTestGroupsRemoteDataSourceImpl @Inject constructor(private val service: AdService) :
    AbTestGroupContract.Remote {

    /**
     * The set becomes a list for the request body. await suspends until the reply arrives and
     * rethrows any failure of the call.
     */
    override suspend fun getAbTestGroups(postId: String, abTestVersions: Set<AbTestVersionData>): List<AbTestData> =
        AdRemoteMapper.AbDataMapper.toDomain(service.getAbTestGroupsAsync(postId, abTestVersions.toList()).await())
}
