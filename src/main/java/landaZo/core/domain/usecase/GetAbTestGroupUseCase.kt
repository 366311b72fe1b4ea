/*
 * Reads the A/B test groups for a post, sending along the test versions that the config use case
 * already holds.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository

internal class GetAbTestGroupUseCase @Inject constructor(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase
) {
    suspend fun execute(postId: String): List<AbTestData> =
        abTestGroupsRepository.getAbTestGroups(postId, getConfigUseCase.getExistingAbTestVersions())
}
