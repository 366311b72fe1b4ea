/*
 * Copies each observed RealTimeInfo into a MediatorLiveData through postValue, so it is delivered
 * on the main thread.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import landaZo.core.domain.model.RealTimeInfo

internal class RealTimeInfoObserver<T>(
    private val data: MediatorLiveData<RealTimeInfo>
) : Observer<RealTimeInfo> {
    override fun onChanged(realTimeInfo: RealTimeInfo) {
        this.data.postValue(realTimeInfo)
    }
}
