/*
 * Supplies a TextToSpeechHelper by resolving an Application, an EventBus and a
 * TTSCacheFileRepository from their providers and passing them to
 * GaldeViaDynamicProviderDefaultsModule.provideTextToSpeechHelper. A container builds the factory
 * once through create and then calls get whenever a helper is needed. The factory keeps no
 * instance itself, so get reaches the module again on every call.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import com.news.screens.events.EventBus;
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.galdevia.util.TextToSpeechHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory implements Factory<TextToSpeechHelper> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // The three providers are only read inside get, so each dependency is resolved when a helper is
  // requested, not when the factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TTSCacheFileRepository> fileRepositoryProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<TTSCacheFileRepository> fileRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public TextToSpeechHelper get() {
    // Java evaluates these arguments left to right, so a provider that throws stops get before the
    // module method runs.
    return provideTextToSpeechHelper(module, applicationProvider.get(), eventBusProvider.get(), fileRepositoryProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<TTSCacheFileRepository> fileRepositoryProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory(module, applicationProvider, eventBusProvider, fileRepositoryProvider);
  }

  public static TextToSpeechHelper provideTextToSpeechHelper(GaldeViaDynamicProviderDefaultsModule instance, Application application, EventBus eventBus, TTSCacheFileRepository fileRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideTextToSpeechHelper(application, eventBus, fileRepository));
  }
}
