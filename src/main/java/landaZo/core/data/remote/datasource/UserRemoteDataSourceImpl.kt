/*
 * Fetches the user for a post through AuthorizationService.getUserAsync and maps it to the domain
 * User with RemoteMapper.UserMapper; a failed call rethrows from await.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User

internal class UserRemoteDataSourceImpl @Inject constructor(private val service: AuthorizationService) :
    UserDataSourceContract.Remote {

    override suspend fun getUser(postId: String): User =
        RemoteMapper.UserMapper.toDomain(service.getUserAsync(postId).await())
}
