/*
 * Exposes the module's IntentHelper as a Factory, routing get through a static helper that calls
 * providesIntentHelper and checks for null. Only the module is stored.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory implements Factory<IntentHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public IntentHelper get() {
    // Each request repeats the module call, so any sharing of one IntentHelper is up to the
    // module.
    return providesIntentHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(module);
  }

  public static IntentHelper providesIntentHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
