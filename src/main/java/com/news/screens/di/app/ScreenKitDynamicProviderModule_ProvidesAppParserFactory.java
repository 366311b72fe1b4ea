/*
 * Hands out an AppParser with a wildcard type argument by asking the module's providesAppParser
 * and checking the answer for null. The factory holds only that module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser<?>> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser<?> get() {
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  public static AppParser<?> providesAppParser(ScreenKitDynamicProviderModule instance) {
    // Callable without a factory object; a null parser from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.providesAppParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
