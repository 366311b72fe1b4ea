/*
 * Supplies FrameViewHolderRegistry. get() takes the FrameRegistry from its provider and passes it
 * to the module's provideFrameViewHolderRegistry. The factory caches nothing, so each get() call
 * creates a new registry wrapper around the FrameRegistry the provider returns.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SKUtilsModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  private final SKUtilsModule module;

  private final Provider<FrameRegistry> frameRegistryProvider;

  public SKUtilsModule_ProvideFrameViewHolderRegistryFactory(SKUtilsModule module, Provider<FrameRegistry> frameRegistryProvider) {
    this.module = module;
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    return provideFrameViewHolderRegistry(module, frameRegistryProvider.get());
  }

  public static SKUtilsModule_ProvideFrameViewHolderRegistryFactory create(SKUtilsModule module, Provider<FrameRegistry> frameRegistryProvider) {
    return new SKUtilsModule_ProvideFrameViewHolderRegistryFactory(module, frameRegistryProvider);
  }

  /**
   * Callable without a factory instance. A null module result becomes a NullPointerException with
   * the message below rather than reaching the injected code.
   */
  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(SKUtilsModule instance, FrameRegistry frameRegistry) {
    return Preconditions.checkNotNull(instance.provideFrameViewHolderRegistry(frameRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
