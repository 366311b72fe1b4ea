/*
 * Returns the FrameInjector that the module provides, which needs no inputs, with a null check on
 * the way out.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  /**
   * The only state; it is held for the life of the factory and used on each get.
   */
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    return provideFrameInjector(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory(module);
  }

  /**
   * Static path for callers that hold the module. It raises NullPointerException if the module
   * hands back null.
   */
  public static FrameInjector provideFrameInjector(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideFrameInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
