/*
 * Supplies PlayerManager by asking AudioDynamicProviderModule, whose method reads it from the
 * dynamic provider. The Application, connector helper and analytics listener that the defaults
 * module needs are not taken here.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.PlayerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesPlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesPlayerManagerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PlayerManager get() {
    return providesPlayerManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesPlayerManagerFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesPlayerManagerFactory(module);
  }

  public static PlayerManager providesPlayerManager(AudioDynamicProviderModule instance) {
    // checkNotNullFromProvides makes a null player manager fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerManager());
  }
}
