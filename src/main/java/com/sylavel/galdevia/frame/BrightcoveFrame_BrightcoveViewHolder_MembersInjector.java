/*
 * Supplies the Network field of every BrightcoveFrame view holder for Dagger. Each holder's
 * constructor asks the application component to inject it, which ends in injectMembers. That call
 * takes one Network from the provider and writes it into the holder's field.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrightcoveFrame_BrightcoveViewHolder_MembersInjector
    implements MembersInjector<BrightcoveFrame.BrightcoveViewHolder> {
  private final Provider<Network> networkProvider;

  public BrightcoveFrame_BrightcoveViewHolder_MembersInjector(Provider<Network> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<BrightcoveFrame.BrightcoveViewHolder> create(Provider<Network> networkProvider) {
    return new BrightcoveFrame_BrightcoveViewHolder_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrame.BrightcoveViewHolder instance) {
    // The provider is asked once per holder, so each thumbnail or inline holder gets the value the
    // provider returns at that moment.
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BrightcoveFrame.BrightcoveViewHolder.network")
  public static void injectNetwork(BrightcoveFrame.BrightcoveViewHolder instance, Network network) {
    // Direct assignment works because this class is in the holder's package and the network field
    // is package-private.
    instance.network = network;
  }
}
