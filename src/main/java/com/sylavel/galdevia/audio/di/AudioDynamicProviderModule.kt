/*
 * Exposes each audio collaborator to Dagger by reading it from the runtime AudioDynamicProvider
 * that the DynamicProviderModule base class holds. Every provider method calls
 * dynamicProviderOrThrow and then the matching providesX method on the result, so nothing is built
 * in this module; which objects come back depends on the provider that was set. Every binding
 * except MediaControllerManager carries @AudioScope, so Dagger keeps one instance of each per
 * audio-scoped component.
 */
package com.sylavel.galdevia.audio.di

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.galdevia.audio.api.AudioIntentHelper
import com.sylavel.galdevia.audio.api.MediaBrowserHelper
import com.sylavel.galdevia.audio.api.MediaControllerManager
import com.sylavel.galdevia.audio.api.MediaModelTransform
import com.sylavel.galdevia.audio.api.MediaNotificationHelper
import com.sylavel.galdevia.audio.api.MediaSessionManager
import com.sylavel.galdevia.audio.api.PlayerManager
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper
import dagger.Module
import dagger.Provides

/**
 * [Module] that provides the classes held by the [AudioDynamicProvider] set at runtime.
 */
@Module
class AudioDynamicProviderModule : DynamicProviderModule<AudioDynamicProvider>() {

    /**
     * AnalyticsListener is the ExoPlayer analytics callback type, the same type the defaults
     * module passes into its PlayerManager.
     */
    @Provides
    @AudioScope
    fun providesAnalyticsListener(): AnalyticsListener = dynamicProviderOrThrow.providesAnalyticsListener()

    @Provides
    @AudioScope
    fun providesAudioIntentHelper(): AudioIntentHelper = dynamicProviderOrThrow.providesAudioIntentHelper()

    @Provides
    @AudioScope
    fun providesMediaBrowserHelper(): MediaBrowserHelper = dynamicProviderOrThrow.providesMediaBrowserHelper()

    @Provides
    fun providesMediaControllerManager(): MediaControllerManager =
        dynamicProviderOrThrow.providesMediaControllerManager()

    @Provides
    @AudioScope
    fun providesMediaModelTransform(): MediaModelTransform = dynamicProviderOrThrow.providesMediaModelTransform()

    @Provides
    @AudioScope
    fun providesMediaNotificationHelper(): MediaNotificationHelper =
        dynamicProviderOrThrow.providesMediaNotificationHelper()

    @Provides
    @AudioScope
    fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper =
        dynamicProviderOrThrow.providesMediaSessionConnectorHelper()

    @Provides
    @AudioScope
    fun providesMediaSessionManager(): MediaSessionManager = dynamicProviderOrThrow.providesMediaSessionManager()

    @Provides
    @AudioScope
    fun providesPlayerManager(): PlayerManager = dynamicProviderOrThrow.providesPlayerManager()
}
