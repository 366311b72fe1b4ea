/*
 * Declares the contract for placing a persisted screen container above or below a theater's top or
 * bottom tabs container, with each positioning call reporting its outcome as a Result value. The
 * do…Positioning methods take the container, a position and a mode. The positionAbove/Below
 * methods also take the tabs container and the content view group. Failures wrap one of the nested
 * Throwable types, whose default messages come from the Result companion constants.
 */
package com.news.screens.ui.theater.persistedscreen.position

import android.view.View
import android.view.ViewGroup

import com.news.screens.models.base.Theater

interface PersistedScreenPositioner {
    val contentViewGroup: ViewGroup
    val topAnchorView: View

    fun init(persistedScreenView: PersistedScreenView)

    fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    fun positionBelowTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionAboveTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun resetTopTabs(topTabsContainer: ViewGroup)

    fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    fun positionBelowBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionAboveBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun resetBottomTabs(bottomTabsContainer: ViewGroup)

    /**
     * The private constructor means only the nested Success and Failure can extend Result. Both
     * message and throwable are mutable, and throwable starts as null for every Success.
     */
    abstract class Result private constructor(var message: String?, var throwable: Throwable?) {
        class Success : Result {
            constructor(message: String) : super(message, null)
            /**
             * The no-argument form sets the message to "Success!".
             */
            constructor() : super("Success!", null)
        }

        // The message is taken straight from the exception, so it is null when the exception
        // carries none.
        class Failure(exception: Throwable) : Result(exception.message, exception)

        // These are the default messages for the exception classes below, so a Failure built from
        // one of them reports the matching text.
        companion object {
            const val TOP_TABS_NOT_FOUND = "Could not find top tabs containing ViewGroup"
            const val BOTTOM_TABS_NOT_FOUND = "Could not find bottom tabs containing ViewGroup"
            const val CONFIG_NOT_SUPPORTED = "Configuration not supported"
            const val PERSISTED_SCREEN_CONTAINER_NOT_FOUND = "Can't place Persisted Screen. The ViewGroup containing the Persisted Screen could not be found"
        }
    }

    class TopTabsNotFoundException @JvmOverloads constructor(message: String = Result.TOP_TABS_NOT_FOUND) :
        Throwable(message)

    class BottomTabsNotFoundException @JvmOverloads constructor(message: String = Result.BOTTOM_TABS_NOT_FOUND) :
        Throwable(message)

    class ConfigurationNotSupportedException @JvmOverloads constructor(message: String = Result.CONFIG_NOT_SUPPORTED) :
        Throwable(message)

    class PersistedScreenContainerNotFoundException @JvmOverloads constructor(message: String = Result.PERSISTED_SCREEN_CONTAINER_NOT_FOUND) :
        Throwable(message)
}
