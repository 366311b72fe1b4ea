/*
 * Supplies the @GaldeVia AudioIntentHelper by calling the module with the Application from its
 * provider. create and the constructor only store the two inputs; nothing is built until get() is
 * called.
 */
package com.sylavel.galdevia.audio.di;

import android.app.Application;
import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioIntentHelper get() {
    // Resolves the Application on every call, so each get() yields a new helper from the module.
    return provideAudioIntentHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(module, applicationProvider);
  }

  public static AudioIntentHelper provideAudioIntentHelper(AudioDynamicProviderDefaultsModule instance, Application application) {
    // A null return from the module, possible only through a Java override, becomes a
    // NullPointerException here instead of reaching the notification helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioIntentHelper(application));
  }
}
