/*
 * Holds the services a frame reads, filled in by field injection from the ScreenKit component;
 * each lateinit field stays unset, and throws when read, until the component's inject call has run
 * on the instance.
 */
package com.news.screens.frames

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceManager
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * What a [Frame] gets from the ScreenKit component.
 */
class FrameInjected {
    @Inject lateinit var appConfig: SKAppConfig
    @Inject lateinit var appRepository: AppRepository
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var httpClient: OkHttpClient
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var imageUriTransformer: ImageUriTransformer
    @Inject lateinit var intentHelper: IntentHelper
    @Inject lateinit var router: Router
    @Inject lateinit var schedulersProvider: SchedulersProvider
    @Inject lateinit var stateManager: RuntimeFrameStateManager
}
