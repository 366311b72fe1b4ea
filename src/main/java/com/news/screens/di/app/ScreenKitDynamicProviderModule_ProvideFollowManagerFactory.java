/*
 * Provides a FollowManager with an unspecified type argument, taken from the module's
 * provideFollowManager and checked for null before return. The wildcard type is kept as is, so
 * consumers receive FollowManager<?> without a concrete element type.
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager<?>> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FollowManager<?> get() {
    // Every get asks the module again, so reuse of one FollowManager depends on the module.
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  public static FollowManager<?> provideFollowManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideFollowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
