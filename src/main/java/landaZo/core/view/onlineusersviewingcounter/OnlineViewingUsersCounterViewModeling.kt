/*
 * View model contract split into inputs and outputs: configureModel takes an OnlineViewingUsers
 * model, and viewingCount emits the count as text.
 */
package landaZo.core.view.onlineusersviewingcounter

import io.reactivex.rxjava3.core.Observable
import landaZo.core.domain.model.OnlineViewingUsers

interface OnlineViewingUsersCounterViewModeling {
    val inputs: OnlineViewingUsersCounterViewModelingInputs
    val outputs: OnlineViewingUsersCounterViewModelingOutputs
}

interface OnlineViewingUsersCounterViewModelingInputs {
    fun configureModel(model: OnlineViewingUsers)
}

interface OnlineViewingUsersCounterViewModelingOutputs {
    val viewingCount: Observable<String>
}
