/*
 * Inputs and outputs of the subscriber badge view model. configure takes an icon colour, and the
 * outputs expose subscriber state, badge image url and icon colour as Observables.
 */
package landaZo.core.view.subscriberbadge

import io.reactivex.rxjava3.core.Observable

internal interface OWUserSubscriberBadgeViewModeling {
    val inputs: OWUserSubscriberBadgeViewModelingInputs
    val outputs: OWUserSubscriberBadgeViewModelingOutputs
}

internal interface OWUserSubscriberBadgeViewModelingInputs {
    fun configure(iconColor: Int)
}

internal interface OWUserSubscriberBadgeViewModelingOutputs {
    fun isSubscriber(): Observable<Boolean>
    val imageURL: Observable<String>
    val iconColor: Observable<Int>
}
