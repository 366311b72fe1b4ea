/*
 * Holds the login status as LiveData and posts a new status only when it differs from the last one
 * requested.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource

internal class AuthorizationLocalDataSourceImpl : AuthorizationLocalDataSource {
    private val loginStatus = MutableLiveData<LoginStatus>()
    /**
     * The last status is kept in its own field because postValue delivers later, so
     * loginStatus.value could still hold the old status when the comparison runs.
     */
    private var requestedStatus: LoginStatus? = null

    override fun observeLoginStatus(): LiveData<LoginStatus> = loginStatus

    /**
     * Posted only on a change, so observers reload the user once per login or logout.
     */
    @Synchronized
    override fun updateLoginStatus(loginStatus: LoginStatus) {
        // Two equal statuses in a row post only once, and the first call always posts because
        // requestedStatus starts as null.
        if (requestedStatus != loginStatus) {
            requestedStatus = loginStatus
            this.loginStatus.postValue(loginStatus)
        }
    }
}
