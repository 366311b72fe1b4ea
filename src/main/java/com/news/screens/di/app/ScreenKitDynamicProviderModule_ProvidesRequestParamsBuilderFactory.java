/*
 * Wraps the module's providesRequestParamsBuilder as a Factory, so the graph can obtain a non-null
 * RequestParamsBuilder on demand.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestParamsBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory implements Factory<RequestParamsBuilder> {
  /**
   * Supplied once; no setter exists, so the factory stays bound to this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestParamsBuilder get() {
    return providesRequestParamsBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(module);
  }

  /**
   * Throws NullPointerException instead of passing a null builder onward.
   */
  public static RequestParamsBuilder providesRequestParamsBuilder(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRequestParamsBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
