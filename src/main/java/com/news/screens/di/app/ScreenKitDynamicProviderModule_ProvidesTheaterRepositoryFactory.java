/*
 * Gives the dependency graph the module's TheaterRepository and throws NullPointerException if the
 * module supplies null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.TheaterRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Fixed module reference used by every lookup.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterRepository get() {
    return providesTheaterRepository(module);
  }

  /**
   * Creates a distinct factory on each call over the module passed in.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance; applies the same non-null rule as get.
   */
  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTheaterRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
