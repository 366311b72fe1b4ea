/*
 * Hands out the module's SKWebViewClient. With no dependencies, get forwards to the static
 * provideWebViewClient, which calls the module and raises NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Asks the module on each call; this factory holds no client between calls.
   */
  @Override
  public SKWebViewClient get() {
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory(module);
  }

  /**
   * Same null rule for get and for direct callers.
   */
  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
