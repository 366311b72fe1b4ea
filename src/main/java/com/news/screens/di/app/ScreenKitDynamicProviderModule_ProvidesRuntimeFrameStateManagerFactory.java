/*
 * Exposes the module's RuntimeFrameStateManager as a Factory and checks it for null before
 * returning it to the graph.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  /**
   * Set by the constructor; create passes it through unchanged.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RuntimeFrameStateManager get() {
    return providesRuntimeFrameStateManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(module);
  }

  /**
   * Stops a null manager with a NullPointerException, so consumers may assume a non-null value.
   */
  public static RuntimeFrameStateManager providesRuntimeFrameStateManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRuntimeFrameStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
