/*
 * Supplies an EventScheduler by passing the Application to the static
 * ScreenKitDynamicProviderDefaultsModule.provideEventScheduler. get() resolves the application
 * again on each call and holds no scheduler itself.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.events.EventScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory implements Factory<EventScheduler> {
  /**
   * This is the only input. ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory also
   * yields an EventScheduler, but from a module object and with no Application.
   */
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory create(
      Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory(applicationProvider);
  }

  public static EventScheduler provideEventScheduler(Application application) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDynamicProviderDefaultsModule.provideEventScheduler(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventScheduler get() {
    return provideEventScheduler(applicationProvider.get());
  }
}
