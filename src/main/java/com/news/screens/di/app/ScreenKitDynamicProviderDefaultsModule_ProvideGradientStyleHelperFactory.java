/*
 * Supplies a GradientStyleHelper that the module builds on top of a ColorStyleHelper. The
 * ColorStyleHelper is obtained from its provider on each get call, so a change in how that helper
 * is bound reaches new GradientStyleHelper instances without touching this class.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory implements Factory<GradientStyleHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Read inside get, never in the constructor.
   */
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.module = module;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  @Override
  public GradientStyleHelper get() {
    // Routes through the static method so the null check lives in one place.
    return provideGradientStyleHelper(module, colorStyleHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory(module, colorStyleHelperProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message.
   */
  public static GradientStyleHelper provideGradientStyleHelper(ScreenKitDynamicProviderDefaultsModule instance, ColorStyleHelper colorStyleHelper) {
    return Preconditions.checkNotNull(instance.provideGradientStyleHelper(colorStyleHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
