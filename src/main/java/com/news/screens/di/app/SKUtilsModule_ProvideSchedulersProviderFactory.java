/*
 * Hands SKUtilsModule's SchedulersProvider to the graph. get() passes the stored module to the
 * static helper, which calls provideSchedulersProvider and throws NullPointerException with the
 * message shown if the module returns null, so no null ever leaves this factory.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SKUtilsModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideSchedulersProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    // Each call reaches the module afresh; this factory keeps no instance between calls.
    return provideSchedulersProvider(module);
  }

  public static SKUtilsModule_ProvideSchedulersProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulersProvider provideSchedulersProvider(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
