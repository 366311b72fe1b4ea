/*
 * Provides a GradientStyleHelper by asking the stored module's providesGradientStyleHelper and
 * checking that the answer is not null. The constructor and create both bind the factory to that
 * one module, which get uses on every call.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.GradientStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory implements Factory<GradientStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GradientStyleHelper get() {
    return providesGradientStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory(module);
  }

  public static GradientStyleHelper providesGradientStyleHelper(ScreenKitDynamicProviderModule instance) {
    // A null from the module raises NullPointerException here instead of reaching gradient styling
    // code.
    return Preconditions.checkNotNull(instance.providesGradientStyleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
