/*
 * Supplies a TwitterNetwork built by the module's provideTwitterNetwork from a Network and a
 * TwitterParser, each taken from its provider. The constructor and create only store the module
 * and providers. Every get resolves both dependencies again in argument order and calls the
 * module, and the static method raises NullPointerException if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Network> networkProvider;

  private final Provider<TwitterParser> twitterParserProvider;

  /**
   * Storing providers rather than instances defers building the network and parser until a
   * TwitterNetwork is actually requested.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Network> networkProvider, Provider<TwitterParser> twitterParserProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.twitterParserProvider = twitterParserProvider;
  }

  /**
   * The network is resolved before the parser; an exception from either stops the call before the
   * module is reached.
   */
  @Override
  public TwitterNetwork get() {
    return provideTwitterNetwork(module, networkProvider.get(), twitterParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Network> networkProvider, Provider<TwitterParser> twitterParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(module, networkProvider, twitterParserProvider);
  }

  /**
   * Direct entry for callers that already hold a Network and TwitterParser; a null from the module
   * becomes a NullPointerException.
   */
  public static TwitterNetwork provideTwitterNetwork(ScreenKitDynamicProviderDefaultsModule instance, Network network, TwitterParser twitterParser) {
    return Preconditions.checkNotNull(instance.provideTwitterNetwork(network, twitterParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
