/*
 * Yields the module's VersionChecker, checked for null, each time the graph requests one.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory implements Factory<VersionChecker> {
  /**
   * Bound once to the module passed in.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public VersionChecker get() {
    return providesVersionChecker(module);
  }

  /**
   * Returns a new factory wrapping the module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(module);
  }

  /**
   * A null from providesVersionChecker becomes a NullPointerException with the quoted message.
   */
  public static VersionChecker providesVersionChecker(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesVersionChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
