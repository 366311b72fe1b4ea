/*
 * Supplies a RecyclerView.RecycledViewPool from a no-argument static module method. One stateless
 * factory is shared through create().
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No pool is kept here: each call asks the module again, so whether callers share one pool
   * depends on what that method returns.
   */
  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    return Preconditions.checkNotNull(ScreenKitDynamicProviderDefaultsModule.provideRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecycledViewPool();
  }

  /**
   * The holder initializes on first access to INSTANCE, lazily and once per class loader.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory();
  }
}
