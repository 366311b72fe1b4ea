/*
 * Holds the dependencies a Container takes from the ScreenKit component, filled by field
 * injection.
 */
package com.news.screens.ui.container

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.util.styles.ColorStyleHelper
import javax.inject.Inject

/**
 * What a [Container] gets from the ScreenKit component.
 */
class ContainerInjected {
    /**
     * These are lateinit, so reading any field before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appConfig: SKAppConfig
    @Inject lateinit var colorStyleHelper: ColorStyleHelper
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var recyclerViewStrategy: RecyclerViewStrategy<*>
    @Inject lateinit var schedulersProvider: SchedulersProvider
}
