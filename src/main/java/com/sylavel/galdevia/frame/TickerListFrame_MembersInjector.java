/*
 * Sets the ticker DataUpdater and the Network on a TickerListFrame for Dagger. Both lateinit
 * properties throw if read before injectMembers has run. create takes both providers, and
 * injectMembers resolves each one and writes it through its own static setter.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.util.Network;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  // The provider is typed by the full generic type DataUpdater<TickerInfo>, so the component must
  // bind that exact type, and an updater for another data type does not match.
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    // The updater is set first, then the network, so if the network provider throws, the updater
    // is already set.
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TickerListFrame.tickerDataUpdater")
  public static void injectTickerDataUpdater(TickerListFrame instance, DataUpdater<TickerInfo> tickerDataUpdater) {
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TickerListFrame.network")
  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
