/*
 * Provides the ScreenKit default BarStyleApplier from four dependencies: the image loader, the
 * colour style helper, the version checker and the app configuration. get() resolves all four
 * providers, then the static helper calls provideBarStyleApplier on the held module, so a subclass
 * override is what runs, and a null result becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * The four providers are only stored here; none is resolved until get() runs, so building this
   * factory does not build any dependency.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<VersionChecker> versionCheckerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BarStyleApplier get() {
    // Arguments are resolved left to right, image loader first and configuration last; if one
    // provider throws, the ones after it are never asked and no applier is built.
    return provideBarStyleApplier(module, imageLoaderProvider.get(), colorStyleHelperProvider.get(), versionCheckerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<VersionChecker> versionCheckerProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(module, imageLoaderProvider, colorStyleHelperProvider, versionCheckerProvider, appConfigProvider);
  }

  /**
   * A caller that already holds all four values can use this static form and skip the providers.
   */
  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderDefaultsModule instance, ImageLoader imageLoader, ColorStyleHelper colorStyleHelper, VersionChecker versionChecker, SKAppConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideBarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
