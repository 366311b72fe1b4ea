/*
 * Adapts the MediaModelTransform binding of AudioDynamicProviderDefaultsModule to Dagger's Factory
 * interface. create wraps a module instance, and each get call forwards to the static
 * provideMediaModelTransform, which asks the module for a value on every call and caches nothing.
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
public final class AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory implements Factory<MediaModelTransform> {
  private final AudioDynamicProviderDefaultsModule module;

  public AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(AudioDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public MediaModelTransform get() {
    return provideMediaModelTransform(module);
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory create(AudioDynamicProviderDefaultsModule module) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(module);
  }

  public static MediaModelTransform provideMediaModelTransform(AudioDynamicProviderDefaultsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaModelTransform());
  }
}
