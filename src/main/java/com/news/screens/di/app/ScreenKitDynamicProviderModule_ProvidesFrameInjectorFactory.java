/*
 * Supplies a FrameInjector through get, which reaches the module's providesFrameInjector via a
 * static helper and rejects null. Only the final module reference is kept.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory implements Factory<FrameInjector> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    // Nothing is cached, so each request repeats the module call and the null check.
    return providesFrameInjector(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory create(ScreenKitDynamicProviderModule module) {
    // Builds the same factory as the constructor does.
    return new ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(module);
  }

  public static FrameInjector providesFrameInjector(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesFrameInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
