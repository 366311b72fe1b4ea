/*
 * Returns the module's RuntimeFrameStateManager through the Factory interface, with no inputs and
 * a null check.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RuntimeFrameStateManager get() {
    // No state is kept between calls, so whether callers share one manager depends on the module
    // or on any scoping wrapper around this factory.
    return provideRuntimeFrameStateManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the fixed message.
   */
  public static RuntimeFrameStateManager provideRuntimeFrameStateManager(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideRuntimeFrameStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
