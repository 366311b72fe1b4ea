/*
 * Provides a Gson GsonBuilder taken from the module's providesGsonBuilder and checked for null
 * before it is returned. The module is the only state held.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    // Whether each caller gets its own GsonBuilder or a shared one depends on the module, as
    // nothing is kept here.
    return providesGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder providesGsonBuilder(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
