/*
 * Provides MediaNotificationHelper from AudioDynamicProviderModule with no dependencies, unlike
 * the defaults module binding that assembles a helper from five inputs. The object comes wholly
 * from the module, and get forwards the stored module to the static method.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaNotificationHelper get() {
    return providesMediaNotificationHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(module);
  }

  public static MediaNotificationHelper providesMediaNotificationHelper(AudioDynamicProviderModule instance) {
    // A null helper fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaNotificationHelper());
  }
}
