/*
 * Supplies the module's TypefaceCache for injection and rejects null on each request.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory implements Factory<TypefaceCache> {
  /**
   * Module asked on every lookup.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TypefaceCache get() {
    return providesTypefaceCache(module);
  }

  /**
   * Builds a new factory on each call.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(module);
  }

  /**
   * A NullPointerException with the quoted message replaces a null return.
   */
  public static TypefaceCache providesTypefaceCache(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTypefaceCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
