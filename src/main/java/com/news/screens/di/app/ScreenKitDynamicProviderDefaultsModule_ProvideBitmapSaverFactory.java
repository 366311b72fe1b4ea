/*
 * Supplies a BitmapSaver by asking the module to build one from a VersionChecker, and refuses to
 * hand back a null result.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Asked for a VersionChecker once per get call, before the module method runs. No VersionChecker
   * is kept between calls.
   */
  private final Provider<VersionChecker> versionCheckerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<VersionChecker> versionCheckerProvider) {
    this.module = module;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public BitmapSaver get() {
    // Goes through the static method, so get and direct callers share the same null check.
    return provideBitmapSaver(module, versionCheckerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<VersionChecker> versionCheckerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(module, versionCheckerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so no caller
   * receives a null BitmapSaver.
   */
  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderDefaultsModule instance, VersionChecker versionChecker) {
    return Preconditions.checkNotNull(instance.provideBitmapSaver(versionChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
