/*
 * Dagger members injector for TickerListFrame. injectMembers pulls one instance from each Provider
 * and writes it into the frame's package-private tickerUpdater and network fields through the
 * static inject methods. The providers are fixed at construction, and each injectMembers call
 * fetches values through get, whose scoping the providers decide.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  private final Provider<TickerUpdater> tickerUpdaterProvider;

  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(Provider<TickerUpdater> tickerUpdaterProvider,
      Provider<Network> networkProvider) {
    this.tickerUpdaterProvider = tickerUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(
      Provider<TickerUpdater> tickerUpdaterProvider, Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerUpdaterProvider, networkProvider);
  }

  /**
   * Sets tickerUpdater first, then network; each provider's get runs once per injected instance.
   */
  @Override
  public void injectMembers(TickerListFrame instance) {
    injectTickerUpdater(instance, tickerUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Static helper that sets one field directly and needs no provider.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.TickerListFrame.tickerUpdater")
  public static void injectTickerUpdater(TickerListFrame instance, TickerUpdater tickerUpdater) {
    instance.tickerUpdater = tickerUpdater;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.TickerListFrame.network")
  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
