/*
 * Wraps AudioDynamicProviderModule.providesMediaSessionConnectorHelper in a Factory. No
 * MediaModelTransform is passed in, as the defaults module requires, because this module reads the
 * connector helper from the dynamic provider. The class stores the module and forwards each get to
 * the static method.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionConnectorHelper get() {
    return providesMediaSessionConnectorHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(module);
  }

  public static MediaSessionConnectorHelper providesMediaSessionConnectorHelper(AudioDynamicProviderModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionConnectorHelper());
  }
}
