/*
 * Builds a TextScaleCycler around the Float text-scale preference by passing that preference from
 * its provider into ScreenKitModule's static method. Each get() asks the provider and the module
 * again, and a null result becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  private final Provider<Preference<Float>> textScaleProvider;

  public ScreenKitModule_ProvideTextScaleCyclerFactory(Provider<Preference<Float>> textScaleProvider) {
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    return provideTextScaleCycler(textScaleProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleCyclerFactory create(
      Provider<Preference<Float>> textScaleProvider) {
    return new ScreenKitModule_ProvideTextScaleCyclerFactory(textScaleProvider);
  }

  /**
   * Static so that a caller already holding the preference can build the cycler without a
   * Provider; the null check still applies.
   */
  public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
    return Preconditions.checkNotNull(
        ScreenKitModule.provideTextScaleCycler(textScale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
