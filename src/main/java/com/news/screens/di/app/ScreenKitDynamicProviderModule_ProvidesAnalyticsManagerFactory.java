/*
 * Provides an AnalyticsManager through the module's providesAnalyticsManager method, rejecting
 * null before the value leaves the factory. get, the static helper and create share one module
 * reference and keep no other state.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // Whether callers share one AnalyticsManager depends on the module, since this call reaches it
    // each time.
    return providesAnalyticsManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager providesAnalyticsManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
