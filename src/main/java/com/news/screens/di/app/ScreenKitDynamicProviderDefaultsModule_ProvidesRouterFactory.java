/*
 * Hands out the module's Router. With no dependencies, get forwards to the static providesRouter,
 * which calls the module and turns a null result into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request and keeps nothing between calls.
   */
  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory(module);
  }

  /**
   * Guards both paths against a null Router.
   */
  public static Router providesRouter(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
