/*
 * Builds AudioPlayerDynamicProvider objects: get creates one with its no-argument constructor,
 * then fills four fields with the Provider objects held here, using the static setters of
 * AudioPlayerDynamicProvider_MembersInjector. The Providers themselves are passed, not their
 * values, so building creates no player, track selector, media session or connector. Those are
 * created only when the new object calls get on one of them. Every get call returns a new object
 * that shares the same four Providers.
 */
package com.sylavel.galdevia.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerDynamicProvider_Factory implements Factory<AudioPlayerDynamicProvider> {
  private final Provider<SimpleExoPlayer> defaultExoPlayerProvider;

  private final Provider<MappingTrackSelector> defaultTrackSelectorProvider;

  private final Provider<MediaSessionCompat> defaultMediaSessionProvider;

  private final Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider;

  public AudioPlayerDynamicProvider_Factory(
      Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider,
      Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  @Override
  public AudioPlayerDynamicProvider get() {
    // Injection follows construction because the fields are set on an object that already exists,
    // so the constructor runs before any of these Providers are in place.
    AudioPlayerDynamicProvider instance = newInstance();
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultExoPlayerProvider(instance, defaultExoPlayerProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultTrackSelectorProvider(instance, defaultTrackSelectorProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionProvider(instance, defaultMediaSessionProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionConnectorProvider(instance, defaultMediaSessionConnectorProvider);
    return instance;
  }

  public static AudioPlayerDynamicProvider_Factory create(
      Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider,
      Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    return new AudioPlayerDynamicProvider_Factory(defaultExoPlayerProvider, defaultTrackSelectorProvider, defaultMediaSessionProvider, defaultMediaSessionConnectorProvider);
  }

  /**
   * Constructs the object with no fields set; a caller that uses this directly must inject the
   * four Providers itself.
   */
  public static AudioPlayerDynamicProvider newInstance() {
    return new AudioPlayerDynamicProvider();
  }
}
