/*
 * Supplies a NetworkReceiver built from the Application by ScreenKitModule's static provider
 * method. Each get() fetches the Application from its provider again and calls the module again,
 * so nothing is cached here.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final Provider<Application> appProvider;

  public ScreenKitModule_ProvideNetworkReceiverFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkReceiver get() {
    return provideNetworkReceiver(appProvider.get());
  }

  public static ScreenKitModule_ProvideNetworkReceiverFactory create(
      Provider<Application> appProvider) {
    return new ScreenKitModule_ProvideNetworkReceiverFactory(appProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers of get() never receive null.
   */
  public static NetworkReceiver provideNetworkReceiver(Application app) {
    return Preconditions.checkNotNull(
        ScreenKitModule.provideNetworkReceiver(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
