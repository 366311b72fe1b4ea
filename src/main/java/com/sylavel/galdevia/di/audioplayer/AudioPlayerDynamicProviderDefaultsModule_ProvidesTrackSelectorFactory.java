/*
 * Supplies a MappingTrackSelector from the static providesTrackSelector method of
 * AudioPlayerDynamicProviderDefaultsModule, so it needs no module instance and no dependencies.
 * The factory holds no state and is shared as a single instance.
 */
package com.sylavel.galdevia.di.audioplayer;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory implements Factory<MappingTrackSelector> {
  @Override
  public MappingTrackSelector get() {
    return providesTrackSelector();
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory create() {
    // Returns the shared instance; the holder class is initialised only on its first use, so the
    // instance is created lazily and once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static MappingTrackSelector providesTrackSelector() {
    // Each call asks the module for a new selector; a null return throws NullPointerException.
    return Preconditions.checkNotNull(AudioPlayerDynamicProviderDefaultsModule.providesTrackSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory INSTANCE = new AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory();
  }
}
