/*
 * Access to the user of a post. getUser's forceFetchFromRemote defaults to false, and getUserId
 * may give null. saveUser and clearUserData are plain calls that do not suspend.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

internal interface UserRepository {
    suspend fun getUser(postId: String, forceFetchFromRemote: Boolean = false): LandaZoResponse<User>
    suspend fun fetchUserData(postId: String): LandaZoResponse<User>
    suspend fun getUserId(): String?
    suspend fun isUserRegistered(): Boolean
    fun saveUser(user: User)
    fun clearUserData()
}
