/*
 * Feeds MediaControllerManager into the graph from AudioDynamicProviderModule. That module method
 * is the one binding there without @AudioScope, so Dagger does not reuse a result and goes through
 * this factory or its static method for each injection of a manager.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaControllerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory implements Factory<MediaControllerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaControllerManager get() {
    return providesMediaControllerManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory(module);
  }

  public static MediaControllerManager providesMediaControllerManager(AudioDynamicProviderModule instance) {
    // Throws a NullPointerException rather than injecting a null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaControllerManager());
  }
}
