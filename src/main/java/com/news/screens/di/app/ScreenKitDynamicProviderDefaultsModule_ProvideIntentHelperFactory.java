/*
 * Returns the module's IntentHelper, which needs no dependencies, and refuses a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public IntentHelper get() {
    return provideIntentHelper(module);
  }

  /**
   * Same as calling the constructor; kept static for wiring code that builds factories.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory(module);
  }

  /**
   * Callers that hold the module can use this directly. A null from the module raises
   * NullPointerException.
   */
  public static IntentHelper provideIntentHelper(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
