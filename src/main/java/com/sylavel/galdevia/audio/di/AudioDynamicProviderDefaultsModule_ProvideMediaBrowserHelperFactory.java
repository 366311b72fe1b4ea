/*
 * Supplies the @GaldeVia MediaBrowserHelper by handing the Application from its provider to the
 * module. The static provide method performs the same call when the Application is already at
 * hand.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaBrowserHelper get() {
    // Called whenever a MediaBrowserHelper is needed, including when the controller manager
    // factory resolves its own dependency.
    return provideMediaBrowserHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(module, applicationProvider);
  }

  public static MediaBrowserHelper provideMediaBrowserHelper(AudioDynamicProviderDefaultsModule instance, Application application) {
    // The module's result is checked for null before it is returned, so callers can rely on a
    // non-null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaBrowserHelper(application));
  }
}
