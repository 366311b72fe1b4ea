/*
 * Supplies NetworkReceiver from the Application. get() takes the Application from its provider and
 * calls the module's provideNetworkReceiver. No receiver is kept between calls.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.repository.network.NetworkReceiver;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideNetworkReceiverFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkReceiver get() {
    return provideNetworkReceiver(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideNetworkReceiverFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideNetworkReceiverFactory(module, applicationProvider);
  }

  /**
   * Static form, usable without a factory. Preconditions.checkNotNull makes a null module result
   * fail with the message below.
   */
  public static NetworkReceiver provideNetworkReceiver(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideNetworkReceiver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
