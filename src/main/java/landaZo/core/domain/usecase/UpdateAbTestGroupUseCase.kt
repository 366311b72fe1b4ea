/*
 * Forwards one A/B test group record to the injected repository's update method and suspends until
 * that call returns.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository

internal class UpdateAbTestGroupUseCase @Inject constructor(
    private val abTestGroupsRepository: AbTestGroupsRepository
) {

    suspend fun execute(abTestGroup: AbTestData) {
        abTestGroupsRepository.updateAbTestGroup(abTestGroup)
    }
}
