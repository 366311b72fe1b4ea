/*
 * Produces the TheaterErrorHandler configured by the held module and fails with
 * NullPointerException instead of returning null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  /**
   * Module consulted on each get.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterErrorHandler get() {
    return providesTheaterErrorHandler(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory create(ScreenKitDynamicProviderModule module) {
    // Same as calling the constructor; it builds a fresh factory each time.
    return new ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(module);
  }

  /**
   * Enforces that the module's provides method never yields null.
   */
  public static TheaterErrorHandler providesTheaterErrorHandler(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTheaterErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
