/*
 * Holds the login status locally and exposes it as LiveData, so updates reach observers.
 */
package landaZo.core.data.source.authorization

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus

internal interface AuthorizationLocalDataSource {
    fun observeLoginStatus(): LiveData<LoginStatus>
    fun updateLoginStatus(loginStatus: LoginStatus)
}
