/*
 * Provides the module's TwitterNetwork as a Factory, with a null check on every request.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterNetwork;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory implements Factory<TwitterNetwork> {
  /**
   * Module reached on each get.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterNetwork get() {
    return providesTwitterNetwork(module);
  }

  /**
   * Returns a new factory for the given module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning a null network.
   */
  public static TwitterNetwork providesTwitterNetwork(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTwitterNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
