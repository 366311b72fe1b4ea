/*
 * Wraps the module's provideBarStyleApplier method as a Factory so the graph can request a
 * BarStyleApplier on demand. The held module is the only state and is fixed at construction. get
 * routes through the static provideBarStyleApplier helper.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BarStyleApplier get() {
    return provideBarStyleApplier(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(module);
  }

  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderModule instance) {
    // If the module yields null, checkNotNull throws NullPointerException with the given message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(instance.provideBarStyleApplier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
