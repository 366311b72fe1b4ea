/*
 * Loads a theater and its screens once, when the view model is constructed. It then publishes the
 * data and the starting pager page to observers and refreshes the persisted-screen and tab-title
 * state, while any failure is passed to showErrors.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.models.base.Screen
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class SimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {

    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            SuspendableResult.of {
                fetchData(params.theaterId, params.screenIds)
                    .also {
                        // Rebuild the id list from the loaded screens so the two stay in step; a
                        // null screen list gives an empty id list.
                        it.second.screensIds = it.second.screens?.map(Screen<*>::id) ?: emptyList()
                        _data.postValue(it)
                        _viewPagerIndexSelected.postValue(
                            getInitialViewPagerIndex(it.second, params.targetScreenId)
                        )

                        updatePersistedScreen(it.second)
                        updateTabsTitles(it.first, it.second)
                    }
            }.showErrors()
        }
    }
}
