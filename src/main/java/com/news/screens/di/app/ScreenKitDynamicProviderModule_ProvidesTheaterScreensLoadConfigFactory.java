/*
 * Supplies a TheaterScreensLoadConfig from the held module and refuses a null result before it
 * reaches injection sites.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  /**
   * Module stored once by the constructor.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterScreensLoadConfig get() {
    return providesTheaterScreensLoadConfig(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null; otherwise it
   * returns the config unchanged.
   */
  public static TheaterScreensLoadConfig providesTheaterScreensLoadConfig(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTheaterScreensLoadConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
