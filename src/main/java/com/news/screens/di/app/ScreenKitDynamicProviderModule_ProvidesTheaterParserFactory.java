/*
 * Returns the module's TheaterParser, with the type argument left as a wildcard, after a null
 * check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.TheaterParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory implements Factory<TheaterParser<?>> {
  /**
   * Sole state, assigned once.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterParser<?> get() {
    return providesTheaterParser(module);
  }

  /**
   * Builds a new factory around the given module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory(module);
  }

  /**
   * A null from providesTheaterParser becomes a NullPointerException carrying the quoted message.
   */
  public static TheaterParser<?> providesTheaterParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTheaterParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
