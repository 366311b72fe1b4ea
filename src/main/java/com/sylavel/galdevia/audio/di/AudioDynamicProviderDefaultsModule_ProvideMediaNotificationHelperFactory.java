/*
 * Builds the MediaNotificationHelper from AudioDynamicProviderDefaultsModule, which needs five
 * other bindings: the Application, AudioConfig, VersionChecker, AudioIntentHelper and ImageLoader.
 * The factory keeps a Provider for each and resolves them inside get, so constructing the factory
 * resolves nothing and the dependencies are fetched when a helper is requested. The static
 * provideMediaNotificationHelper makes the module call and can be used directly by code that
 * already holds the five values.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.audio.AudioConfig;
import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  // Kept as Providers rather than values so each get call resolves the binding at that moment;
  // whether that yields a shared or a new object depends on how those bindings are scoped.
  private final Provider<Application> applicationProvider;

  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<AudioIntentHelper> audioIntentHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MediaNotificationHelper get() {
    // Java evaluates these five get calls left to right in argument order, so if one dependency
    // fails to build, the ones after it are never requested.
    return provideMediaNotificationHelper(module, applicationProvider.get(), audioConfigProvider.get(), versionCheckerProvider.get(), audioIntentHelperProvider.get(), imageLoaderProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<AudioIntentHelper> audioIntentHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(module, applicationProvider, audioConfigProvider, versionCheckerProvider, audioIntentHelperProvider, imageLoaderProvider);
  }

  public static MediaNotificationHelper provideMediaNotificationHelper(AudioDynamicProviderDefaultsModule instance, Application application, AudioConfig audioConfig, VersionChecker versionChecker, AudioIntentHelper audioIntentHelper, ImageLoader imageLoader) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaNotificationHelper(application, audioConfig, versionChecker, audioIntentHelper, imageLoader));
  }
}
