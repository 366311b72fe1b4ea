/*
 * Hands out the module's VersionChecker. With no dependencies, get forwards to the static
 * provideVersionChecker, which calls the module and raises NullPointerException if it returns
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * The module is called on each request; this factory keeps no instance between calls.
   */
  @Override
  public VersionChecker get() {
    return provideVersionChecker(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory(module);
  }

  /**
   * Direct callers get the same non-null guarantee as get.
   */
  public static VersionChecker provideVersionChecker(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideVersionChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
