/*
 * Provides the ScreenKit default AnalyticsManager by calling provideAnalyticsManager on the module
 * instance it holds, so a subclass override of that method is what runs. get() resolves the
 * EventBus first and passes it along; a null return from the module becomes a NullPointerException
 * with the message shown.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both the bus and the manager are obtained again on every get(); nothing is kept between
    // calls.
    return provideAnalyticsManager(module, eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(module, eventBusProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(ScreenKitDynamicProviderDefaultsModule instance, EventBus eventBus) {
    // This static form lets a caller that already holds a module and a bus get the manager without
    // building a factory.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
