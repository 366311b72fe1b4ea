/*
 * Hands out the module's TheaterErrorHandler. It needs no other dependency, so get just delegates
 * to the static provideTheaterErrorHandler, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; whether the same handler comes back each time is up to the
   * module method, not this factory.
   */
  @Override
  public TheaterErrorHandler get() {
    return provideTheaterErrorHandler(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory(module);
  }

  public static TheaterErrorHandler provideTheaterErrorHandler(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideTheaterErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
