/*
 * Hands out the module's TypefaceCache. It has no dependencies, so get forwards to the static
 * provideTypefaceCache, which calls the module and raises NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Each request reaches the module again; whether one cache is shared is up to the module method.
   */
  @Override
  public TypefaceCache get() {
    return provideTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory(module);
  }

  public static TypefaceCache provideTypefaceCache(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideTypefaceCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
