/*
 * Creates TooltipViewModel instances for one tooltip and focus rectangle. Those two values come at
 * runtime through the assisted Factory, while the repository, config and color helper are injected
 * by Dagger.
 */
package com.news.screens.tooltips

import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.SKAppConfig
import com.news.screens.models.base.Tooltip
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.util.styles.ColorStyleHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TooltipViewModelFactory @AssistedInject constructor(
        @Assisted private val tooltip: Tooltip,
        @Assisted private val focusArea: Rect,
        private val appRepository: AppRepository,
        private val appConfig: SKAppConfig,
        private val colorStyleHelper: ColorStyleHelper) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a TooltipViewModel is returned through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TooltipViewModel(tooltip, focusArea, appRepository, appConfig, colorStyleHelper) as T
    }

    /**
     * Dagger generates this, and callers supply only the tooltip and focus area.
     */
    @AssistedFactory
    interface Factory {
        fun create(tooltip: Tooltip, focusArea: Rect): TooltipViewModelFactory
    }

}
