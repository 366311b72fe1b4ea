/*
 * Provides the Router from the held module and guards against a null return.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesRouterFactory implements Factory<Router> {
  /**
   * Module backing each lookup.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRouterFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRouterFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRouterFactory(module);
  }

  /**
   * Returns the module's Router unchanged, or throws NullPointerException with the quoted message
   * if it is null.
   */
  public static Router providesRouter(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
