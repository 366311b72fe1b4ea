/*
 * Supplies SKUtilsModule's ColorParser to the graph: get() sends the held module to the static
 * helper, which calls providesColorParser and throws NullPointerException with the message shown
 * when the result is null.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SKUtilsModule_ProvidesColorParserFactory implements Factory<ColorParser> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesColorParserFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ColorParser get() {
    // Each get() asks the module again; nothing is stored here.
    return providesColorParser(module);
  }

  public static SKUtilsModule_ProvidesColorParserFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesColorParserFactory(module);
  }

  public static ColorParser providesColorParser(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesColorParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
