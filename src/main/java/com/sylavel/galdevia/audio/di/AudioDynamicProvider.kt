package com.sylavel.galdevia.audio.di

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.sylavel.galdevia.audio.api.AudioIntentHelper
import com.sylavel.galdevia.audio.api.MediaBrowserHelper
import com.sylavel.galdevia.audio.api.MediaControllerManager
import com.sylavel.galdevia.audio.api.MediaModelTransform
import com.sylavel.galdevia.audio.api.MediaNotificationHelper
import com.sylavel.galdevia.audio.api.MediaSessionManager
import com.sylavel.galdevia.audio.api.PlayerManager
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper

import javax.inject.Inject
import javax.inject.Provider

/**
 * Open with a protected constructor so an app can subclass it and override any provides method.
 * Members left alone fall back to the GaldeVia-qualified defaults, which are set by member
 * injection after construction.
 */
open class AudioDynamicProvider @Inject protected constructor() {
    /**
     * Default provider for implementations of [AnalyticsListener]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultAnalyticsListenerProvider: Provider<AnalyticsListener>? = null

    /**
     * Default provider for implementations of [AudioIntentHelper]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultAudioIntentHelperProvider: Provider<AudioIntentHelper>? = null

    /**
     * Default provider for implementations of [MediaBrowserHelper]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMediaBrowserHelper: Provider<MediaBrowserHelper>? = null

    /**
     * Default provider for implementations of [MediaControllerManager]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMediaControllerManager: Provider<MediaControllerManager>? = null

    /**
     * Default provider for implementations of [MediaModelTransform]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMediaModelTransformProvider: Provider<MediaModelTransform>? = null

    /**
     * Default provider for implementations of [MediaSessionConnectorHelper]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMediaSessionConnectorHelperProvider: Provider<MediaSessionConnectorHelper>? = null

    /**
     * Default provider for implementations of [MediaSessionManager]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMediaSessionManagerProvider: Provider<MediaSessionManager>? = null

    /**
     * Default provider for implementations of [MediaNotificationHelper]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultMedianNotificationHelperProvider: Provider<MediaNotificationHelper>? = null

    /**
     * Default provider for implementations of [PlayerManager]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultPlayerManageProvider: Provider<PlayerManager>? = null


    /**
     * Each default provider stays null until the injector sets it, so calling a provides method
     * earlier throws NullPointerException. Every call asks Provider.get() again, so whether the
     * instance is new or shared follows the binding's scope.
     */
    open fun providesAnalyticsListener(): AnalyticsListener {
        return defaultAnalyticsListenerProvider!!.get()
    }

    /**
     * An override need not call super; it can build its own instance and never touch the default
     * provider.
     */
    open fun providesAudioIntentHelper(): AudioIntentHelper {
        return defaultAudioIntentHelperProvider!!.get()
    }

    open fun providesMediaBrowserHelper(): MediaBrowserHelper {
        return defaultMediaBrowserHelper!!.get()
    }

    open fun providesMediaControllerManager(): MediaControllerManager {
        return defaultMediaControllerManager!!.get()
    }

    open fun providesMediaModelTransform(): MediaModelTransform {
        return defaultMediaModelTransformProvider!!.get()
    }

    open fun providesMediaNotificationHelper(): MediaNotificationHelper {
        return defaultMedianNotificationHelperProvider!!.get()
    }

    open fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper {
        return defaultMediaSessionConnectorHelperProvider!!.get()
    }

    open fun providesMediaSessionManager(): MediaSessionManager {
        return defaultMediaSessionManagerProvider!!.get()
    }

    open fun providesPlayerManager(): PlayerManager {
        return defaultPlayerManageProvider!!.get()
    }
}
