/*
 * Supplies an SKIntentHelper through providesSKIntentHelper on a held
 * ScreenKitDynamicProviderModule instance, with no other inputs to resolve.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.SKIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesSKIntentHelperFactory implements Factory<SKIntentHelper> {
  /**
   * This is the same module object for every get(). Any state it keeps carries across calls.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesSKIntentHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  public static ScreenKitDynamicProviderModule_ProvidesSKIntentHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesSKIntentHelperFactory(module);
  }

  public static SKIntentHelper providesSKIntentHelper(
      ScreenKitDynamicProviderModule instance) {
    // A null instance fails on the call itself, before the check. A null result throws with this
    // message.
    return Preconditions.checkNotNull(instance.providesSKIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SKIntentHelper get() {
    return providesSKIntentHelper(module);
  }
}
