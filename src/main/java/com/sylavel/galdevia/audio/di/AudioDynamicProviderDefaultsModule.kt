/*
 * Provides the default audio implementations, each under the @GaldeVia qualifier. The bindings
 * feed one another: the transform goes into the connector helper, which with the analytics
 * listener builds the player manager, which the session manager takes; the browser helper goes
 * into the controller manager, and the intent helper into the notification helper. Every method is
 * open, so a subclass module can replace one implementation while the others keep consuming it
 * through these parameters. None is annotated with a scope, so each request builds a new instance.
 */
package com.sylavel.galdevia.audio.di

import android.app.Application
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.events.EventBus
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.api.AudioIntentHelper
import com.sylavel.galdevia.audio.api.AudioIntentHelperImpl
import com.sylavel.galdevia.audio.api.MediaBrowserHelper
import com.sylavel.galdevia.audio.api.MediaBrowserHelperImpl
import com.sylavel.galdevia.audio.api.MediaControllerManager
import com.sylavel.galdevia.audio.api.MediaControllerManagerImpl
import com.sylavel.galdevia.audio.api.MediaModelTransform
import com.sylavel.galdevia.audio.api.MediaModelTransformImpl
import com.sylavel.galdevia.audio.api.MediaNotificationHelper
import com.sylavel.galdevia.audio.api.MediaNotificationHelperImpl
import com.sylavel.galdevia.audio.api.MediaSessionManager
import com.sylavel.galdevia.audio.api.MediaSessionManagerImpl
import com.sylavel.galdevia.audio.api.PlayerManager
import com.sylavel.galdevia.audio.api.exoPlayer.ExoAnalyticsListener
import com.sylavel.galdevia.audio.api.exoPlayer.ExoPlayerManagerImpl
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelperImpl
import dagger.Module
import dagger.Provides

/**
 * The GaldeVia default implementations behind [AudioDynamicProvider].
 */
@Module
open class AudioDynamicProviderDefaultsModule {

    /**
     * The listener receives the EventBus, and it is handed to the player manager below, so player
     * analytics reach the shared bus.
     */
    @Provides
    @GaldeVia
    open fun provideAnalyticsListener(eventBus: EventBus): AnalyticsListener = ExoAnalyticsListener(eventBus)

    @Provides
    @GaldeVia
    open fun provideAudioIntentHelper(application: Application): AudioIntentHelper =
        AudioIntentHelperImpl(application)

    @Provides
    @GaldeVia
    open fun provideMediaBrowserHelper(application: Application): MediaBrowserHelper =
        MediaBrowserHelperImpl(application)

    @Provides
    @GaldeVia
    open fun provideMediaControllerManager(
        application: Application,
        mediaBrowserHelper: MediaBrowserHelper
    ): MediaControllerManager = MediaControllerManagerImpl(application, mediaBrowserHelper)

    @Provides
    @GaldeVia
    open fun provideMediaModelTransform(): MediaModelTransform = MediaModelTransformImpl()

    /**
     * Needs the ScreenKit ImageLoader and the audio config besides the intent helper, so those
     * must be bound elsewhere in the component.
     */
    @Provides
    @GaldeVia
    open fun provideMediaNotificationHelper(
        application: Application,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        imageLoader: ImageLoader
    ): MediaNotificationHelper =
        MediaNotificationHelperImpl(application, audioConfig, versionChecker, audioIntentHelper, imageLoader)

    /**
     * Replacing this changes how queue items added to the session reach the player, since the
     * player manager below is built with it.
     */
    @Provides
    @GaldeVia
    open fun provideMediaSessionConnectorHelper(transform: MediaModelTransform): MediaSessionConnectorHelper =
        MediaSessionConnectorHelperImpl(transform)

    @Provides
    @GaldeVia
    open fun provideMediaSessionManager(
        application: Application,
        playerManager: PlayerManager
    ): MediaSessionManager = MediaSessionManagerImpl(application, playerManager)

    /**
     * Built from the connector helper and analytics listener above; AudioService receives a
     * PlayerManager binding of this type through its injected holder.
     */
    @Provides
    @GaldeVia
    open fun providePlayerManager(
        application: Application,
        connectorHelper: MediaSessionConnectorHelper,
        analyticsListener: AnalyticsListener
    ): PlayerManager = ExoPlayerManagerImpl(application, connectorHelper, analyticsListener)
}
