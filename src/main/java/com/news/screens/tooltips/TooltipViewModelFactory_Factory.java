/*
 * Builds TooltipViewModelFactory objects from two values chosen per call, a Tooltip and its source
 * Rect, plus three dependencies taken from providers. The instance method get reads each provider
 * at call time and passes everything to the static newInstance. newInstance only calls the
 * constructor, in a fixed argument order.
 */
package com.news.screens.tooltips;

import android.graphics.Rect;

import com.news.screens.SKAppConfig;
import com.news.screens.models.base.Tooltip;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TooltipViewModelFactory_Factory {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public TooltipViewModelFactory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static TooltipViewModelFactory_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new TooltipViewModelFactory_Factory(appRepositoryProvider, appConfigProvider, colorStyleHelperProvider);
  }

  /**
   * Static, so a caller that already holds all five values can build an instance without any
   * provider.
   */
  public static TooltipViewModelFactory newInstance(Tooltip tooltip, Rect source,
      AppRepository appRepository, SKAppConfig appConfig, ColorStyleHelper colorStyleHelper) {
    return new TooltipViewModelFactory(tooltip, source, appRepository, appConfig, colorStyleHelper);
  }

  public TooltipViewModelFactory get(Tooltip tooltip, Rect source) {
    // The per-call arguments come first and the provided ones follow, matching the order
    // newInstance expects. Each provider is read afresh on every call.
    return newInstance(tooltip, source, appRepositoryProvider.get(), appConfigProvider.get(), colorStyleHelperProvider.get());
  }
}
