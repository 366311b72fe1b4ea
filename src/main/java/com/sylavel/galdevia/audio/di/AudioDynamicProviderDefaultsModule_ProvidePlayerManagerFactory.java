/*
 * Creates the PlayerManager through AudioDynamicProviderDefaultsModule from three inputs: the
 * Application, a MediaSessionConnectorHelper and an ExoPlayer AnalyticsListener. When the
 * connector helper also comes from the defaults module, it is built from the MediaModelTransform
 * binding, so one get here can cascade through several module calls. Each input is fetched from
 * its Provider at get time and passed in argument order to the static providePlayerManager.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.galdevia.audio.api.PlayerManager;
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
public final class AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MediaSessionConnectorHelper> connectorHelperProvider;

  // The listener is handed to the module method as it comes from its Provider; what it is attached
  // to is decided inside that method.
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaSessionConnectorHelper> connectorHelperProvider, Provider<AnalyticsListener> analyticsListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.connectorHelperProvider = connectorHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public PlayerManager get() {
    // Each call asks the module for a PlayerManager again, unless the surrounding component caches
    // this factory's output.
    return providePlayerManager(module, applicationProvider.get(), connectorHelperProvider.get(), analyticsListenerProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaSessionConnectorHelper> connectorHelperProvider, Provider<AnalyticsListener> analyticsListenerProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(module, applicationProvider, connectorHelperProvider, analyticsListenerProvider);
  }

  public static PlayerManager providePlayerManager(AudioDynamicProviderDefaultsModule instance, Application application, MediaSessionConnectorHelper connectorHelper, AnalyticsListener analyticsListener) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerManager(application, connectorHelper, analyticsListener));
  }
}
