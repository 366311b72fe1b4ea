/*
 * Supplies the FrameViewHolderRegistry by handing a FrameRegistry to the static
 * ScreenKitModule.provideFrameViewHolderRegistry. get() resolves the frame registry on every call
 * and keeps no registry of its own.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  /**
   * This is the only input. Each result is built from whatever FrameRegistry this provider yields
   * at the moment get() runs.
   */
  private final Provider<FrameRegistry> frameRegistryProvider;

  public ScreenKitModule_ProvideFrameViewHolderRegistryFactory(
      Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static ScreenKitModule_ProvideFrameViewHolderRegistryFactory create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new ScreenKitModule_ProvideFrameViewHolderRegistryFactory(frameRegistryProvider);
  }

  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
    // A null registry throws NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitModule.provideFrameViewHolderRegistry(frameRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FrameViewHolderRegistry get() {
    return provideFrameViewHolderRegistry(frameRegistryProvider.get());
  }
}
