/*
 * Supplies the @GaldeVia AnalyticsListener by calling the module's provide method with an EventBus
 * taken from its provider. The static method lets a caller invoke the module directly with a ready
 * EventBus.
 */
package com.sylavel.galdevia.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.news.screens.events.EventBus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<EventBus> eventBusProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsListener get() {
    // Each get() fetches an EventBus anew and asks the module again, so repeated calls return
    // distinct listeners.
    return provideAnalyticsListener(module, eventBusProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory create(AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(module, eventBusProvider);
  }

  public static AnalyticsListener provideAnalyticsListener(AudioDynamicProviderDefaultsModule instance, EventBus eventBus) {
    // Throws a NullPointerException if the module returns null, which an override written in Java
    // could do despite the Kotlin return type.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsListener(eventBus));
  }
}
