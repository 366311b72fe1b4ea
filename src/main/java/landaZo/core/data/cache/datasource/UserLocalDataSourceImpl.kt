/*
 * Keeps the current user in a field and writes the user's id and registered flag to the
 * preferences on every save.
 */
package landaZo.core.data.cache.datasource

import javax.inject.Inject
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User

/**
 * The user lives in memory; its id and registration are also written to the preferences.
 */
internal class UserLocalDataSourceImpl @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : UserDataSourceContract.Local {
    @Volatile
    private var user: User? = null

    override fun getUser(): User? = user

    override fun saveUser(user: User) {
        this.user = user
        // A null id is written as an empty string.
        sharedPreferencesProvider.saveUserId(user.id.orEmpty())
        sharedPreferencesProvider.saveIsUserRegistered(user.registered)
    }

    /**
     * Only the registered flag is reset; the stored user id stays in the preferences.
     */
    override fun clearUser() {
        user = null
        sharedPreferencesProvider.saveIsUserRegistered(false)
    }
}
