/*
 * Hands out the module's GsonBuilder, checked for null, with no other dependencies.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    // Nothing is cached here; each call goes back to the module. Callers that change the builder
    // share it with others only if the module's method returns a shared one.
    return provideGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(module);
  }

  /**
   * Raises NullPointerException with the fixed message if the module returns null.
   */
  public static GsonBuilder provideGsonBuilder(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
