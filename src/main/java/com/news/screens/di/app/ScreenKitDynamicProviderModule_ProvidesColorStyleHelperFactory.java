/*
 * Makes the module's ColorStyleHelper injectable. get calls the static providesColorStyleHelper,
 * which asks the module and checks that the result is not null. The module is the one piece of
 * state and is set in the constructor or through create.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ColorStyleHelper get() {
    return providesColorStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(module);
  }

  public static ColorStyleHelper providesColorStyleHelper(ScreenKitDynamicProviderModule instance) {
    // A null helper ends in NullPointerException here, so style code never receives null.
    return Preconditions.checkNotNull(instance.providesColorStyleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
