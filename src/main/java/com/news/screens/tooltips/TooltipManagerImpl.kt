/*
 * Finds a tooltip by identifier in the app model from AppRepository and shows it by adding a
 * TooltipFragment built from the tooltip and the target view's window area. show calls
 * findTooltip, which calls fetchApp on the IO dispatcher, then switches to the main dispatcher for
 * showTooltip. When no tooltip matches, only a warning is logged. The fetching, lookup and display
 * steps are protected open, so subclasses can replace them.
 */
package com.news.screens.tooltips

import android.view.View
import androidx.fragment.app.FragmentManager
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Tooltip
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.util.extensions.windowArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

open class TooltipManagerImpl(
        val appRepository: AppRepository,
        val appConfig: SKAppConfig
) : TooltipManager {

    companion object {
        const val TOOLTIP_FRAGMENT_TAG = "tooltipFragmentTag"
    }

    /**
     * The flag picks obtainForceFetch or obtain for the configured application id, and both run on
     * Dispatchers.IO.
     */
    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? {
        return withContext(Dispatchers.IO) {
            if (forceNetworkFetch) {
                appRepository.obtainForceFetch(appConfig.applicationId)
            } else {
                appRepository.obtain(appConfig.applicationId)
            }
        }
    }

    protected open suspend fun findTooltip(tooltipId: String): Tooltip? {
        val app = fetchApp(false)
        // Returns the first tooltip whose identifier matches, or null when the app, its tooltip
        // list or a match is missing.
        return app?.tooltips?.find {
            it.identifier == tooltipId
        }
    }

    override suspend fun show(fragmentManager: FragmentManager, tooltipId: String, view: View) {
        val tooltip = findTooltip(tooltipId)

        if (tooltip == null) {
            Timber.w("TooltipManager: Can't find Tooltip with id=$tooltipId")
            return
        }

        // Fragment transactions are run on the main thread, whatever context the caller used.
        withContext(Dispatchers.Main) {
            showTooltip(fragmentManager, tooltip, view)
        }
    }

    protected open fun showTooltip(fragmentManager: FragmentManager, tooltip: Tooltip, view: View) {
        val fragment = withArguments(
                TooltipFragment(),
                view.windowArea,
                tooltip
        )

        // The fragment is added with no container view, under TOOLTIP_FRAGMENT_TAG.
        fragmentManager.beginTransaction()
                .add(fragment, TOOLTIP_FRAGMENT_TAG)
                .commit()

    }

}
