/*
 * Supplies SKUtilsModule's TimeProvider to the graph: get() sends the held module to the static
 * helper, which calls providesTimeProvider and throws NullPointerException with the message shown
 * if it returns null.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Each get() asks the module again; this factory keeps no result.
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
