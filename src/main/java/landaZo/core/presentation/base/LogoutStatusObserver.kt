/*
 * Forwards only LOGOUT login statuses to the given mediator as a Unit signal, and every other
 * status is dropped.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import landaZo.common.login.LoginStatus

internal class LogoutStatusObserver(
    private val mediatorLiveData: MediatorLiveData<Unit>
) : Observer<LoginStatus> {
    override fun onChanged(loginStatus: LoginStatus) {
        when (loginStatus) {
            LoginStatus.LOGOUT -> {
                // Each LOGOUT posts again, though postValue may merge posts made before the main
                // thread runs.
                mediatorLiveData.postValue(Unit)
            }
            else -> {
                /*no-op*/
            }
        }
    }
}
