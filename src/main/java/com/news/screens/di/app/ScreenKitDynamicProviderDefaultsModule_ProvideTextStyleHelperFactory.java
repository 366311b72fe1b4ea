/*
 * Supplies a TextStyleHelper by resolving a ColorStyleHelper, a TypefaceCache and an IntentHelper
 * from their providers and passing them to the module's provideTextStyleHelper. The constructor
 * and create only store the providers, so resolution is deferred to get, and the static method
 * rejects a null result on every path.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  /**
   * Nothing is fetched here; a provider that would fail only fails later, inside get.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    this.module = module;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  /**
   * Fetches the three dependencies fresh on each call in argument order, then delegates to the
   * static method; if a provider throws, the ones after it are skipped.
   */
  @Override
  public TextStyleHelper get() {
    return provideTextStyleHelper(module, colorStyleHelperProvider.get(), typefaceCacheProvider.get(), intentHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(module, colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider);
  }

  /**
   * Turns a null from the module into a NullPointerException with the fixed message, so callers
   * always receive a TextStyleHelper or an exception.
   */
  public static TextStyleHelper provideTextStyleHelper(ScreenKitDynamicProviderDefaultsModule instance, ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache, IntentHelper intentHelper) {
    return Preconditions.checkNotNull(instance.provideTextStyleHelper(colorStyleHelper, typefaceCache, intentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
