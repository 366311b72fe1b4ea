/*
 * Sets four Provider fields on an AudioPlayerDynamicProvider by direct assignment, either all at
 * once through injectMembers or one at a time through the static methods.
 * AudioPlayerDynamicProvider_Factory calls the same static methods after constructing an instance,
 * so both paths write the same fields in the same order. Because the fields are assigned directly,
 * they must be visible from this package.
 */
package com.sylavel.galdevia.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPlayerDynamicProvider_MembersInjector implements MembersInjector<AudioPlayerDynamicProvider> {
  private final Provider<SimpleExoPlayer> defaultExoPlayerProvider;

  private final Provider<MappingTrackSelector> defaultTrackSelectorProvider;

  private final Provider<MediaSessionCompat> defaultMediaSessionProvider;

  private final Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider;

  /**
   * Holds the four Providers so injectMembers can apply them to any number of instances; each
   * instance receives these same Provider objects.
   */
  public AudioPlayerDynamicProvider_MembersInjector(
      Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider,
      Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  public static MembersInjector<AudioPlayerDynamicProvider> create(
      Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider,
      Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    return new AudioPlayerDynamicProvider_MembersInjector(defaultExoPlayerProvider, defaultTrackSelectorProvider, defaultMediaSessionProvider, defaultMediaSessionConnectorProvider);
  }

  @Override
  public void injectMembers(AudioPlayerDynamicProvider instance) {
    injectDefaultExoPlayerProvider(instance, defaultExoPlayerProvider);
    injectDefaultTrackSelectorProvider(instance, defaultTrackSelectorProvider);
    injectDefaultMediaSessionProvider(instance, defaultMediaSessionProvider);
    injectDefaultMediaSessionConnectorProvider(instance, defaultMediaSessionConnectorProvider);
  }

  /**
   * InjectedFieldSignature names the exact field this method writes; the value is stored as given,
   * with no null check, and replaces whatever the field held.
   */
  @GaldeVia
  @InjectedFieldSignature("com.sylavel.galdevia.di.audioplayer.AudioPlayerDynamicProvider.defaultExoPlayerProvider")
  public static void injectDefaultExoPlayerProvider(AudioPlayerDynamicProvider instance,
      Provider<SimpleExoPlayer> defaultExoPlayerProvider) {
    instance.defaultExoPlayerProvider = defaultExoPlayerProvider;
  }

  /**
   * Writes the track selector Provider field; like the player setter, it is public and static so
   * the factory can call it without a MembersInjector instance.
   */
  @GaldeVia
  @InjectedFieldSignature("com.sylavel.galdevia.di.audioplayer.AudioPlayerDynamicProvider.defaultTrackSelectorProvider")
  public static void injectDefaultTrackSelectorProvider(AudioPlayerDynamicProvider instance,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider) {
    instance.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
  }

  /**
   * Writes the media session Provider field, replacing any earlier value.
   */
  @GaldeVia
  @InjectedFieldSignature("com.sylavel.galdevia.di.audioplayer.AudioPlayerDynamicProvider.defaultMediaSessionProvider")
  public static void injectDefaultMediaSessionProvider(AudioPlayerDynamicProvider instance,
      Provider<MediaSessionCompat> defaultMediaSessionProvider) {
    instance.defaultMediaSessionProvider = defaultMediaSessionProvider;
  }

  /**
   * Writes the connector Provider field; renaming that field means changing both this assignment
   * and the name recorded in the signature annotation.
   */
  @GaldeVia
  @InjectedFieldSignature("com.sylavel.galdevia.di.audioplayer.AudioPlayerDynamicProvider.defaultMediaSessionConnectorProvider")
  public static void injectDefaultMediaSessionConnectorProvider(
      AudioPlayerDynamicProvider instance,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    instance.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }
}
