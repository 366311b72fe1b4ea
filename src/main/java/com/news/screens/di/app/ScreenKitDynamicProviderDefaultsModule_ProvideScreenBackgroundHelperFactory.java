/*
 * Supplies a ScreenBackgroundHelper by pulling an ImageLoader, a ColorStyleHelper, a
 * GradientStyleHelper and an AnimatorFactory from their providers and passing them to the module's
 * provideScreenBackgroundHelper. The constructor and create only store the module and the four
 * providers, so none of them is resolved until get runs. The null check lives in the static
 * provideScreenBackgroundHelper, so get and any caller that already holds the four objects follow
 * the same rule.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory implements Factory<ScreenBackgroundHelper> {
  /**
   * Module that builds the helper; it is kept for the factory's whole life and used again on every
   * get.
   */
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<GradientStyleHelper> gradientStyleHelperProvider;

  private final Provider<AnimatorFactory> animatorFactoryProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<GradientStyleHelper> gradientStyleHelperProvider, Provider<AnimatorFactory> animatorFactoryProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.gradientStyleHelperProvider = gradientStyleHelperProvider;
    this.animatorFactoryProvider = animatorFactoryProvider;
  }

  /**
   * Each call resolves all four providers again, left to right as Java evaluates arguments, then
   * asks the module again; nothing is cached here. If one provider throws, the providers after it
   * are not called and the module is never reached.
   */
  @Override
  public ScreenBackgroundHelper get() {
    return provideScreenBackgroundHelper(module, imageLoaderProvider.get(), colorStyleHelperProvider.get(), gradientStyleHelperProvider.get(), animatorFactoryProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<GradientStyleHelper> gradientStyleHelperProvider, Provider<AnimatorFactory> animatorFactoryProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory(module, imageLoaderProvider, colorStyleHelperProvider, gradientStyleHelperProvider, animatorFactoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message, so get never
   * hands out null.
   */
  public static ScreenBackgroundHelper provideScreenBackgroundHelper(ScreenKitDynamicProviderDefaultsModule instance, ImageLoader imageLoader, ColorStyleHelper colorStyleHelper, GradientStyleHelper gradientStyleHelper, AnimatorFactory animatorFactory) {
    return Preconditions.checkNotNull(instance.provideScreenBackgroundHelper(imageLoader, colorStyleHelper, gradientStyleHelper, animatorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
