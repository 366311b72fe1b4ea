/*
 * The latest OnlineViewingUsers is held in a BehaviorSubject and exposed as formatted text. The
 * instance serves as its own inputs and outputs. configureModel pushes a new model.
 */
package landaZo.core.view.onlineusersviewingcounter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import landaZo.core.domain.model.OnlineViewingUsers

class OnlineViewingUsersCounterViewModel(
        private val initialModel: OnlineViewingUsers? = null
) : OnlineViewingUsersCounterViewModeling,
        OnlineViewingUsersCounterViewModelingInputs,
        OnlineViewingUsersCounterViewModelingOutputs {
    
    override val inputs: OnlineViewingUsersCounterViewModel = this
    override val outputs: OnlineViewingUsersCounterViewModel = this

    /**
     * A BehaviorSubject replays its last model, so a view that subscribes again after reattaching
     * gets the current count at once.
     */
    private val modelSubject: BehaviorSubject<OnlineViewingUsers> = BehaviorSubject.create()

    // Formats the count with grouping separators, e.g. "(1,234)"
    override val viewingCount: Observable<String> = modelSubject
            .map { String.format("(%,d)", it.count) }

    init {
        // With no initial model, viewingCount emits nothing until configureModel is called.
        if (null != initialModel) {
            modelSubject.onNext(initialModel)
        }
    }

    override fun configureModel(model: OnlineViewingUsers) {
        modelSubject.onNext(model)
    }
}
