/*
 * Supplies the module's TextStyleHelper to injection, with a null check on every request.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  /**
   * Bound at construction and never changed, so all lookups go to this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextStyleHelper get() {
    return providesTextStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise it returns the module's
   * helper as is.
   */
  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTextStyleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
