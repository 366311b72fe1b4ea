/*
 * Turns the module's providesAudioIntentHelper into a Factory; the module captured at construction
 * is the one every get call queries.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AudioIntentHelper get() {
    // Nothing is cached here: each call reaches the module again, and any @AudioScope reuse is
    // applied by the component outside this class.
    return providesAudioIntentHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(module);
  }

  public static AudioIntentHelper providesAudioIntentHelper(AudioDynamicProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the helper comes back null.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioIntentHelper());
  }
}
