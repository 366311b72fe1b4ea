/*
 * Hands out the module's RecyclerViewStrategy, keeping the wildcard type, after confirming the
 * module did not return null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy<?>> {
  /**
   * Module whose providesRecyclerViewStrategy backs every get call.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy<?> get() {
    return providesRecyclerViewStrategy(module);
  }

  /**
   * Equivalent to the constructor; it returns a fresh factory on each call, so two calls give two
   * distinct factories over the same module.
   */
  public static ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching the caller.
   */
  public static RecyclerViewStrategy<?> providesRecyclerViewStrategy(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRecyclerViewStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
