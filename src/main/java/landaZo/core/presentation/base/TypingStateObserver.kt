/*
 * Turns observed real-time info into a SHOW or HIDE state for the typing view.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

internal class TypingStateObserver<T>(
    private val data: MediatorLiveData<TypeViewState>
) : Observer<RealTimeInfo> {
    override fun onChanged(realTimeInfo: RealTimeInfo) {

        // Only the counter for the current type is checked: TYPING with typingCounter 0 and
        // blitzCounter 3 gives HIDE, and BLITZ with blitzCounter 1 gives SHOW.
        if ((realTimeInfo?.realTimeType == RealTimeViewType.BLITZ && realTimeInfo.blitzCounter > 0)
            || (
                realTimeInfo?.realTimeType == RealTimeViewType.TYPING && realTimeInfo.typingCounter > 0
                )
        ) {
            data.postValue(TypeViewState.SHOW)
        } else {
            data.postValue(TypeViewState.HIDE)
        }
    }
}
