/*
 * Hands out the module's TheaterScreensLoadConfig. With no dependencies, get only forwards to the
 * static provideTheaterScreensLoadConfig, which calls the module and raises NullPointerException
 * if it returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every request; this factory holds no copy of the config between
   * calls.
   */
  @Override
  public TheaterScreensLoadConfig get() {
    return provideTheaterScreensLoadConfig(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory(module);
  }

  /**
   * Callers that skip the factory still go through the same non-null check here.
   */
  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideTheaterScreensLoadConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
