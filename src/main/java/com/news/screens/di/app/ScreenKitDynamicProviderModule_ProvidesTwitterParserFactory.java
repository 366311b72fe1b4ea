/*
 * Hands the module's TwitterParser to the graph and throws NullPointerException when the module
 * returns null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory implements Factory<TwitterParser> {
  /**
   * Final module reference, unchanged after construction.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterParser get() {
    return providesTwitterParser(module);
  }

  /**
   * Creates a new factory instance on each call.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory(module);
  }

  /**
   * The static path applies the same non-null rule for callers that hold only a module.
   */
  public static TwitterParser providesTwitterParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTwitterParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
