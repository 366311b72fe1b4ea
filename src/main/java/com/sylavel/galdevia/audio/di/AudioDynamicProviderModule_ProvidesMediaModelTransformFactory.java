/*
 * Delegates MediaModelTransform creation to AudioDynamicProviderModule through Dagger's Factory
 * contract. get and the static providesMediaModelTransform differ only in that the static method
 * takes the module explicitly, for callers that already hold it.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaModelTransform;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaModelTransformFactory implements Factory<MediaModelTransform> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaModelTransformFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaModelTransform get() {
    return providesMediaModelTransform(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaModelTransformFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaModelTransformFactory(module);
  }

  public static MediaModelTransform providesMediaModelTransform(AudioDynamicProviderModule instance) {
    // checkNotNullFromProvides turns a null transform into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaModelTransform());
  }
}
