/*
 * Connects the MediaSessionManager binding of AudioDynamicProviderModule to Dagger. create builds
 * the factory around a module, and each get calls the static providesMediaSessionManager with it,
 * which queries the module and checks the result.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaSessionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory implements Factory<MediaSessionManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionManager get() {
    return providesMediaSessionManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory(module);
  }

  public static MediaSessionManager providesMediaSessionManager(AudioDynamicProviderModule instance) {
    // If the module gives back null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionManager());
  }
}
