/*
 * Returns the module's RecyclerViewStrategy with an unspecified type argument. It needs no inputs
 * and refuses a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy<?> get() {
    // Callers receive a wildcard type, so they cannot name the strategy's type argument without a
    // cast.
    return provideRecyclerViewStrategy(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static RecyclerViewStrategy<?> provideRecyclerViewStrategy(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideRecyclerViewStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
