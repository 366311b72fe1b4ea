/*
 * Places the persisted screen container above or below the top or bottom tabs according to a
 * PersistedScreenConfig, handing the layout work to an injected positioner. The positioner is
 * given the view during construction. Each positioning call returns a Result, which is logged at
 * debug level on success and at error level otherwise. The config is remembered only when
 * positioning succeeds.
 */
package com.news.screens.ui.theater.persistedscreen

import android.util.Log
import android.view.ViewGroup
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

open class PersistedScreenPresenter(
    screenKitTheaterComponentImpl: HasScreenKitTheaterComponent,
    val persistedScreenView: PersistedScreenView
) {

    /**
     * The last config that was applied successfully; it stays null until the first success and is
     * left unchanged by a failed attempt.
     */
    var currentPersistedScreenConfig: PersistedScreenConfig? = null
        private set

    /**
     * Built on first use by injecting an empty holder through the theater subcomponent; the init
     * block touches it, so injection happens during construction.
     */
    private val injected: PersistedScreenPresenterInjected by lazy {
        PersistedScreenPresenterInjected().also {
            screenKitTheaterComponentImpl
                .theaterSubcomponent
                .inject(it)
        }
    }

    init {
        injected.persistedScreenPositioner.init(persistedScreenView)
    }

    fun movePersistedScreenByConfig(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        return positionPersistedScreen(persistedScreenConfig)
    }

    private fun onPositionPersistedScreenRelativeToBottomTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ) = persistedScreenPositioner.doBottomTabsPositioning(
        persistedScreenContainer,
        persistedScreenConfig.position,
        persistedScreenConfig.mode
    )

    private fun onPositionPersistedScreenRelativeToTopTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ) = persistedScreenPositioner.doTopTabsPositioning(
        persistedScreenContainer,
        persistedScreenConfig.position,
        persistedScreenConfig.mode
    )

    open fun positionPersistedScreen(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        Timber.d("Attempting to position PersistedScreen ViewGroup with the config [%s]", persistedScreenConfig.toString())
        val persistedScreenContainer = persistedScreenView.persistedScreenContainer
        var positionResult: PersistedScreenPositioner.Result? = null
        // With no container, positionResult stays null and the method falls through to the
        // container-not-found failure below.
        persistedScreenContainer?.let {
            // The four positions form two pairs: both top-tab positions use top-tabs positioning,
            // and both bottom-tab positions use bottom-tabs positioning.
            positionResult = when (persistedScreenConfig.position) {
                Theater.PersistedScreenPosition.AboveTopTab, Theater.PersistedScreenPosition.BelowTopTab -> {
                    onPositionPersistedScreenRelativeToTopTabs(
                        persistedScreenContainer,
                        persistedScreenConfig,
                        injected.persistedScreenPositioner
                    )
                }
                Theater.PersistedScreenPosition.AboveBottomTab, Theater.PersistedScreenPosition.BelowBottomTab -> {
                    onPositionPersistedScreenRelativeToBottomTabs(
                        persistedScreenContainer,
                        persistedScreenConfig,
                        injected.persistedScreenPositioner
                    )
                }
            }

            // Only a success replaces the stored config, and its message is overwritten with one
            // that names the applied config.
            if (positionResult is PersistedScreenPositioner.Result.Success) {
                currentPersistedScreenConfig = persistedScreenConfig
                (positionResult as PersistedScreenPositioner.Result.Success).message =
                    "Successfully applied the PersistedScreenConfig [$persistedScreenConfig]"
            }
        }

        // The failure built here for a missing container goes through the same logging check, so
        // it is always logged at error level.
        return positionResult?.also { result ->
            Timber.log(if (result is PersistedScreenPositioner.Result.Success) Log.DEBUG else Log.ERROR, result.message)
        } ?: PersistedScreenPositioner.Result.Failure(
            PersistedScreenPositioner.PersistedScreenContainerNotFoundException()
        ).also { result ->
            Timber.log(if (result is PersistedScreenPositioner.Result.Success) Log.DEBUG else Log.ERROR, result.message)
        }
    }
}
