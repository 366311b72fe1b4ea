/*
 * Builds a ColorStyleHelper through the module from a UiModeHelper and a ColorParser, both fetched
 * from their providers on each get call. Nothing is cached here, so whether two calls share one
 * helper depends on the module or on whatever wraps this factory.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorStyleHelper get() {
    // Java evaluates arguments left to right, so the UiModeHelper provider runs before the
    // ColorParser provider. If the first throws, the second is never asked and the module method
    // is not called.
    return provideColorStyleHelper(module, uiModeHelperProvider.get(), colorParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(module, uiModeHelperProvider, colorParserProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module yields null.
   */
  public static ColorStyleHelper provideColorStyleHelper(ScreenKitDynamicProviderDefaultsModule instance, UiModeHelper uiModeHelper, ColorParser colorParser) {
    return Preconditions.checkNotNull(instance.provideColorStyleHelper(uiModeHelper, colorParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
