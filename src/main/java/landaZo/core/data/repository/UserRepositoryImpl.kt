package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

/**
 * The user held on the device is used until its token expires; then, or when forced, the server is
 * asked again. Asking the server also renews the session token.
 */
internal class UserRepositoryImpl @Inject constructor(
    private val remote: UserDataSourceContract.Remote,
    private val local: UserDataSourceContract.Local
) : UserRepository {

    override suspend fun getUser(postId: String, forceFetchFromRemote: Boolean): LandaZoResponse<User> {
        val user = local.getUser()
        return if (user != null && !forceFetchFromRemote && !user.expired()) {
            LandaZoResponse.Success(user)
        } else {
            fetchUserData(postId)
        }
    }

    override suspend fun fetchUserData(postId: String): LandaZoResponse<User> =
        responseOf { remote.getUser(postId).also { local.saveUser(it) } }

    override suspend fun getUserId(): String? = local.getUser()?.id

    override suspend fun isUserRegistered(): Boolean = local.getUser()?.registered == true

    override fun saveUser(user: User) = local.saveUser(user)

    override fun clearUserData() = local.clearUser()
}
