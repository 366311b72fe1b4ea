/*
 * Produces a BitmapSaver for injection by forwarding to the module and checking that the answer is
 * not null. The static create method and the public constructor build identical factories bound to
 * one module.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapSaver get() {
    return provideBitmapSaver(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module surfaces as NullPointerException at
   * this point.
   */
  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapSaver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
