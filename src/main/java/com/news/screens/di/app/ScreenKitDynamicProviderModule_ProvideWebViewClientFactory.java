/*
 * Delivers an SKWebViewClient to the graph. get forwards to a static helper, which calls the
 * module's provideWebViewClient and checks the result. The final module field is the sole state
 * and is fixed when the factory is built.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebViewClient get() {
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebViewClientFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(module);
  }

  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderModule instance) {
    // A module returning null makes this throw NullPointerException, so the fault shows at
    // injection time.
    return Preconditions.checkNotNull(instance.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
