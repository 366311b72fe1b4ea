/*
 * Obtains a ScreenBackgroundHelper from the held module and returns it, or fails with
 * NullPointerException when the module yields null.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.ScreenBackgroundHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory implements Factory<ScreenBackgroundHelper> {
  /**
   * Final reference; all calls use this one module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ScreenBackgroundHelper get() {
    return providesScreenBackgroundHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory(module);
  }

  /**
   * The static form lets callers that hold a module but no factory apply the same null check.
   */
  public static ScreenBackgroundHelper providesScreenBackgroundHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesScreenBackgroundHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
