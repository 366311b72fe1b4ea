/*
 * Places the persisted screen container beside the top or bottom tabs of a PersistedScreenView.
 * init must be called first, as every other member reads the stored view. The top and bottom entry
 * points look up their tabs, pick above or below from the position, and hand off to placeBeside,
 * which reinserts the container into the tabs' parent.
 */
package com.news.screens.ui.theater.persistedscreen.position

import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.Theater

/**
 * Moves the container of the persisted screen next to the tabs of its host: into the group that
 * holds the tabs, just above or just below them.
 */
open class PersistedScreenPositionerImpl : PersistedScreenPositioner {
    /**
     * Set only by init; any other member called before it throws, as the field is lateinit.
     */
    private lateinit var persistedScreenView: PersistedScreenView

    override val contentViewGroup: ViewGroup
        get() = persistedScreenView.getContentViewGroup()

    /**
     * Falls back to the root layout when the host has no top tabs.
     */
    override val topAnchorView: View
        get() = persistedScreenView.getTopTabsContainer() ?: persistedScreenView.getRootLayout()

    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
    }

    override fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): PersistedScreenPositioner.Result {
        // Fails with TopTabsNotFoundException when the host has no top tabs.
        val tabs = persistedScreenView.getTopTabsContainer()
            ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.TopTabsNotFoundException())
        // Only the two top-tab positions are handled; any other position, bottom ones included,
        // fails as unsupported.
        return when (persistedScreenPosition) {
            Theater.PersistedScreenPosition.AboveTopTab ->
                positionAboveTopTab(persistedScreenMode, tabs, persistedScreenContainer, contentViewGroup)
            Theater.PersistedScreenPosition.BelowTopTab ->
                positionBelowTopTab(persistedScreenMode, tabs, persistedScreenContainer, contentViewGroup)
            else -> PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
        }
    }

    /**
     * The mode and content group are not used; placement depends only on the tabs.
     */
    override fun positionBelowTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ) = placeBeside(topTabsContainer, persistedScreenContainer, after = true)

    override fun positionAboveTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ) = placeBeside(topTabsContainer, persistedScreenContainer, after = false)

    /**
     * Nothing to undo: placing the container changes only the container, not the tabs.
     */
    override fun resetTopTabs(topTabsContainer: ViewGroup) = Unit

    override fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): PersistedScreenPositioner.Result {
        // Fails with BottomTabsNotFoundException when the host has no bottom tabs.
        val tabs = persistedScreenView.getBottomTabsContainer()
            ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.BottomTabsNotFoundException())
        // Only the two bottom-tab positions are handled; any other fails as unsupported.
        return when (persistedScreenPosition) {
            Theater.PersistedScreenPosition.AboveBottomTab ->
                positionAboveBottomTabs(persistedScreenMode, tabs, persistedScreenContainer, contentViewGroup)
            Theater.PersistedScreenPosition.BelowBottomTab ->
                positionBelowBottomTabs(persistedScreenMode, tabs, persistedScreenContainer, contentViewGroup)
            else -> PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
        }
    }

    override fun positionBelowBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ) = placeBeside(bottomTabsContainer, persistedScreenContainer, after = true)

    override fun positionAboveBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ) = placeBeside(bottomTabsContainer, persistedScreenContainer, after = false)

    override fun resetBottomTabs(bottomTabsContainer: ViewGroup) = Unit

    /** Moves [container] into the parent of [tabs], right before or right after them. */
    protected open fun placeBeside(tabs: ViewGroup, container: ViewGroup, after: Boolean): PersistedScreenPositioner.Result {
        // Fails with PersistedScreenContainerNotFoundException when the tabs have no parent group
        // to insert into.
        val parent = tabs.parent as? ViewGroup
            ?: return PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.PersistedScreenContainerNotFoundException())
        (container.parent as? ViewGroup)?.removeView(container)
        // The container was detached just above, since addView throws for a child that has a
        // parent; the index is read after that. With the container at 1 and tabs at 2 in one
        // parent, the tabs drop to 1, so after inserts at 2 and before at 1.
        val index = parent.indexOfChild(tabs)
        parent.addView(container, if (after) index + 1 else index)
        return PersistedScreenPositioner.Result.Success()
    }
}
