/*
 * Hands out the module's SKWebChromeClient. It needs no other dependency, so get delegates to the
 * static provideWebChromeClient, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Every request reaches the module again; whether clients are shared depends on the module
   * method.
   */
  @Override
  public SKWebChromeClient get() {
    return provideWebChromeClient(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory(module);
  }

  /**
   * Applies the non-null rule on both the factory and direct paths.
   */
  public static SKWebChromeClient provideWebChromeClient(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideWebChromeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
