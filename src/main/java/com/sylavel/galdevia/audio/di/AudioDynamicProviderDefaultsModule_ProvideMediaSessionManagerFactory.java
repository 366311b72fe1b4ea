/*
 * Produces the MediaSessionManager from AudioDynamicProviderDefaultsModule, which needs the
 * Application and a PlayerManager. Both are kept as Providers and resolved in get, Application
 * first and then PlayerManager, and passed to the static provideMediaSessionManager, which makes
 * the module call and rejects a null result.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.sylavel.galdevia.audio.api.MediaSessionManager;
import com.sylavel.galdevia.audio.api.PlayerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory implements Factory<MediaSessionManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  // Any failure while building the PlayerManager comes out of get before the module method is
  // called.
  private final Provider<PlayerManager> playerManagerProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<PlayerManager> playerManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public MediaSessionManager get() {
    return provideMediaSessionManager(module, applicationProvider.get(), playerManagerProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<PlayerManager> playerManagerProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory(module, applicationProvider, playerManagerProvider);
  }

  public static MediaSessionManager provideMediaSessionManager(AudioDynamicProviderDefaultsModule instance, Application application, PlayerManager playerManager) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionManager(application, playerManager));
  }
}
