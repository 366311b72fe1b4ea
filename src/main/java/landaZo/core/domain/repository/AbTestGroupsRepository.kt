/*
 * A/B group access: fetch the groups for given test versions, store the versions, and update one
 * group. Only saveAbTestVersions does not suspend.
 */
package landaZo.core.domain.repository

import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

internal interface AbTestGroupsRepository {
    suspend fun getAbTestGroups(postId: String, abTestVersions: Set<AbTestVersionData>): List<AbTestData>
    fun saveAbTestVersions(abTestVersions: Set<AbTestVersionData>)
    suspend fun updateAbTestGroup(abTestData: AbTestData)
}
