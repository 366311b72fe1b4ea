/*
 * Supplies an SKWebChromeClient for injection by delegating to provideWebChromeClient on the
 * captured module and failing on null. create is a static alternative to the constructor, and both
 * only store the module.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebChromeClient get() {
    // Nothing is remembered between calls, so each get repeats the module lookup and the null
    // check.
    return provideWebChromeClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(module);
  }

  public static SKWebChromeClient provideWebChromeClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWebChromeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
