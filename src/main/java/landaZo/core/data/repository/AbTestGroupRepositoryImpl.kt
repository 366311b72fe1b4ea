/*
 * Keeps the user's A/B test groups in the local source and asks the remote source for them only
 * when the saved ones cannot be reused. getAbTestGroups compares against versions stored by
 * saveAbTestVersions but never stores them itself, so until callers save the same set, every
 * non-empty request goes to the remote and overwrites the saved groups.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.repository.AbTestGroupsRepository

/**
 * The groups are asked for again only when the config's test versions change.
 */
internal class AbTestGroupRepositoryImpl @Inject constructor(
    private val remote: AbTestGroupContract.Remote,
    private val local: AbTestGroupContract.Local
) : AbTestGroupsRepository {

    override suspend fun getAbTestGroups(postId: String, abTestVersions: Set<AbTestVersionData>): List<AbTestData> {
        val saved = local.getAbTestGroups()
        // Saved groups come back when no versions are asked for, even if none are saved, or when
        // some are saved and the stored versions equal the requested set. Example: stored {v1},
        // two saved groups, requested {v1} returns those two; requested {v2} calls the remote and
        // replaces them.
        if (abTestVersions.isEmpty() || (saved.isNotEmpty() && local.getAbTestVersions() == abTestVersions)) {
            return saved
        }
        return remote.getAbTestGroups(postId, abTestVersions).also { local.saveAbTestGroups(it) }
    }

    override fun saveAbTestVersions(abTestVersions: Set<AbTestVersionData>) = local.saveAbTestVersions(abTestVersions)

    override suspend fun updateAbTestGroup(abTestData: AbTestData) {
        // Any saved entry with the same test name is dropped and the new one appended, so that
        // test ends with exactly this entry, now last in the list.
        local.saveAbTestGroups(local.getAbTestGroups().filter { it.testName != abTestData.testName } + abTestData)
    }

    /**
     * The group, "A" to "D", that decides which web ad the user sees.
     */
    suspend fun getRelevantAdsWebViewData(postId: String, abTestVersions: Set<AbTestVersionData>): String? =
        getAbTestGroups(postId, abTestVersions).firstOrNull { it.testName == WEB_ADS_TEST_NAME }?.group

    companion object {
        const val WEB_ADS_TEST_NAME = "56"
    }
}
