/*
 * Fills the three injected fields of a TickerListTile. injectMembers reads each provider once per
 * call and assigns tickerUpdater, appConfig and network in that order, while each static inject
 * method sets a single field from a value the caller has already obtained. The fields are
 * package-private, which lets this same-package class write them directly.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.AppConfig;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickerListTile_MembersInjector implements MembersInjector<TickerListTile> {
  private final Provider<TickerUpdater> tickerUpdaterProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Network> networkProvider;

  public TickerListTile_MembersInjector(Provider<TickerUpdater> tickerUpdaterProvider,
      Provider<AppConfig> appConfigProvider, Provider<Network> networkProvider) {
    this.tickerUpdaterProvider = tickerUpdaterProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static factory that does nothing more than call the constructor with the same three providers.
   */
  public static MembersInjector<TickerListTile> create(
      Provider<TickerUpdater> tickerUpdaterProvider, Provider<AppConfig> appConfigProvider,
      Provider<Network> networkProvider) {
    return new TickerListTile_MembersInjector(
        tickerUpdaterProvider, appConfigProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListTile instance) {
    // A fresh get on each call, so whether instances are shared depends on how each provider is
    // scoped.
    instance.tickerUpdater = tickerUpdaterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.network = networkProvider.get();
  }

  public static void injectTickerUpdater(TickerListTile instance, TickerUpdater tickerUpdater) {
    instance.tickerUpdater = tickerUpdater;
  }

  public static void injectAppConfig(TickerListTile instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNetwork(TickerListTile instance, Network network) {
    instance.network = network;
  }
}
