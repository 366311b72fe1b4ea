/*
 * Returns the UiModeHelper from the module's providesUiModeHelperProvider, with a null check
 * before injection.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.UiModeHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  /**
   * Set once; the factory stays bound to this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UiModeHelper get() {
    return providesUiModeHelperProvider(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise it passes the module's
   * helper through.
   */
  public static UiModeHelper providesUiModeHelperProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesUiModeHelperProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
