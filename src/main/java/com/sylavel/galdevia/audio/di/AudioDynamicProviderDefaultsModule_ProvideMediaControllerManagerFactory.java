/*
 * Supplies the @GaldeVia MediaControllerManager, which needs two inputs: the Application and a
 * MediaBrowserHelper. Both arrive as providers and are resolved only inside get(), then passed
 * with the module to the static provide method. That method can also be called directly when both
 * values are already built.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaControllerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory implements Factory<MediaControllerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  // Usually backed by the browser helper binding, so resolving this provider calls the module's
  // provideMediaBrowserHelper first.
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  @Override
  public MediaControllerManager get() {
    // The Application is fetched before the browser helper; both are fetched again on each call,
    // so a new manager with a new helper results whenever the bindings are unscoped.
    return provideMediaControllerManager(module, applicationProvider.get(), mediaBrowserHelperProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory(module, applicationProvider, mediaBrowserHelperProvider);
  }

  public static MediaControllerManager provideMediaControllerManager(AudioDynamicProviderDefaultsModule instance, Application application, MediaBrowserHelper mediaBrowserHelper) {
    // Fails with a NullPointerException instead of returning null if an overriding module returns
    // nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaControllerManager(application, mediaBrowserHelper));
  }
}
