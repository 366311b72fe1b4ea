/*
 * Builds a TextStyleHelper from six collaborators: a ColorStyleHelper, a TypefaceCache, an
 * IntentHelper, a utility Network, a TickerUpdater and a Router. The providers are stored at
 * construction and resolved only in get(), in field order. The values then go to
 * CyririaAbstractModule.provideTextStyleHelper, whose result must be non-null. No instance is kept
 * between calls, which matches the empty scope metadata.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.sylavel.galdevia.util.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideTextStyleHelperFactory
    implements Factory<TextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  /**
   * This and routerProvider are both resolved on every get(). Their own bindings decide whether
   * those objects are shared.
   */
  private final Provider<IntentHelper> intentHelperProvider;

  /**
   * This Network is com.sylavel.galdevia.util.Network, not the repository Network taken by the
   * collection repository factory. The two share only the simple name.
   */
  private final Provider<Network> networkProvider;

  private final Provider<TickerUpdater> tickerUpdaterProvider;

  /**
   * The Router is the last argument in every list. The constructor, create() and both provide
   * methods keep the same six-position order.
   */
  private final Provider<Router> routerProvider;

  public CyririaAbstractModule_ProvideTextStyleHelperFactory(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<Network> networkProvider,
      Provider<TickerUpdater> tickerUpdaterProvider,
      Provider<Router> routerProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.networkProvider = networkProvider;
    this.tickerUpdaterProvider = tickerUpdaterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TextStyleHelper get() {
    // Arguments are evaluated left to right, so the color style helper is resolved first and the
    // router last. An exception from any provider stops the build.
    return provideTextStyleHelper(
        colorStyleHelperProvider.get(),
        typefaceCacheProvider.get(),
        intentHelperProvider.get(),
        networkProvider.get(),
        tickerUpdaterProvider.get(),
        routerProvider.get());
  }

  public static CyririaAbstractModule_ProvideTextStyleHelperFactory create(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<Network> networkProvider,
      Provider<TickerUpdater> tickerUpdaterProvider,
      Provider<Router> routerProvider) {
    return new CyririaAbstractModule_ProvideTextStyleHelperFactory(
        colorStyleHelperProvider,
        typefaceCacheProvider,
        intentHelperProvider,
        networkProvider,
        tickerUpdaterProvider,
        routerProvider);
  }

  /**
   * Static form taking resolved values in field order. Callers must pass the util Network type
   * imported above.
   */
  public static TextStyleHelper provideTextStyleHelper(
      ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache,
      IntentHelper intentHelper,
      Network network,
      TickerUpdater tickerUpdater,
      Router router) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideTextStyleHelper(
            colorStyleHelper,
            typefaceCache,
            intentHelper,
            network,
            tickerUpdater,
            router));
  }
}
