/*
 * Splits A/B test storage into a local side that keeps test groups and versions, and a remote side
 * that fetches the groups for a post given a set of versions.
 */
package landaZo.core.data.source.ads

import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

internal interface AbTestGroupContract {

    interface Local {
        fun getAbTestGroups(): List<AbTestData>
        fun saveAbTestGroups(abTestGroups: List<AbTestData>)
        fun getAbTestVersions(): Set<AbTestVersionData>
        fun saveAbTestVersions(abTestVersions: Set<AbTestVersionData>)
    }

    interface Remote {
        suspend fun getAbTestGroups(postId: String, abTestVersions: Set<AbTestVersionData>): List<AbTestData>
    }
}
