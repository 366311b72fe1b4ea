/*
 * Dagger-generated injector that fills the tickerUpdater, router and network fields of
 * TopTickerFrameHelper from providers. injectMembers calls get on each provider and assigns the
 * result through the static inject methods, which write the package-visible fields directly. Each
 * static method can also be called on its own to set a single field.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopTickerFrameHelper_MembersInjector implements MembersInjector<TopTickerFrameHelper> {
  private final Provider<TickerUpdater> tickerUpdaterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Network> networkProvider;

  public TopTickerFrameHelper_MembersInjector(Provider<TickerUpdater> tickerUpdaterProvider,
      Provider<Router> routerProvider, Provider<Network> networkProvider) {
    this.tickerUpdaterProvider = tickerUpdaterProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<TopTickerFrameHelper> create(
      Provider<TickerUpdater> tickerUpdaterProvider, Provider<Router> routerProvider,
      Provider<Network> networkProvider) {
    return new TopTickerFrameHelper_MembersInjector(tickerUpdaterProvider, routerProvider, networkProvider);
  }

  @Override
  public void injectMembers(TopTickerFrameHelper instance) {
    // The fields are set in the order ticker updater, router, network, with one get per provider
    // on each call; the bindings' scoping decides whether instances are shared.
    injectTickerUpdater(instance, tickerUpdaterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper.tickerUpdater")
  public static void injectTickerUpdater(TopTickerFrameHelper instance,
      TickerUpdater tickerUpdater) {
    instance.tickerUpdater = tickerUpdater;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper.router")
  public static void injectRouter(TopTickerFrameHelper instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper.network")
  public static void injectNetwork(TopTickerFrameHelper instance, Network network) {
    instance.network = network;
  }
}
