/*
 * Supplies the MediaSessionConnectorHelper by handing a MediaModelTransform to
 * AudioDynamicProviderDefaultsModule. The transform is taken from transformProvider at each get
 * call, so this binding depends on the MediaModelTransform binding being resolvable first.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaModelTransform;
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  // Resolved in get; the factory never stores a transform itself.
  private final Provider<MediaModelTransform> transformProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<MediaModelTransform> transformProvider) {
    this.module = module;
    this.transformProvider = transformProvider;
  }

  @Override
  public MediaSessionConnectorHelper get() {
    // Each call asks the module for a helper again; any reuse has to come from the scope around
    // this factory.
    return provideMediaSessionConnectorHelper(module, transformProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<MediaModelTransform> transformProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(module, transformProvider);
  }

  public static MediaSessionConnectorHelper provideMediaSessionConnectorHelper(AudioDynamicProviderDefaultsModule instance, MediaModelTransform transform) {
    // Rejects a null result from the module with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionConnectorHelper(transform));
  }
}
