package com.news.screens.ui.theater.persistedscreen

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import javax.inject.Inject

/**
 * What a PersistedScreenPresenter gets from the theater component.
 */
class PersistedScreenPresenterInjected {
    @Inject lateinit var persistedScreenPositioner: PersistedScreenPositioner
}
