/*
 * Provides the module's UserManager to the dependency graph and fails fast with
 * NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.user.UserManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  /**
   * Module consulted on every get.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return providesUserManager(module);
  }

  /**
   * Builds a fresh factory on each call.
   */
  public static ScreenKitDynamicProviderModule_ProvidesUserManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(module);
  }

  /**
   * Enforces the non-null rule for both get and direct static callers.
   */
  public static UserManager providesUserManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
