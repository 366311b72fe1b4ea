/*
 * Supplies Network. get() resolves an OkHttpClient and a RequestBuilder and passes both to the
 * module's provideNetwork. Because this factory caches nothing, each get() call also asks the
 * request-builder provider again.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;

  /**
   * Holds the provider of the unqualified client, which the module binds to the default client
   * rather than the frame one.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public NetworkModule_ProvideNetworkFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<RequestBuilder> requestBuilderProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public Network get() {
    return provideNetwork(module, clientProvider.get(), requestBuilderProvider.get());
  }

  public static NetworkModule_ProvideNetworkFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<RequestBuilder> requestBuilderProvider) {
    return new NetworkModule_ProvideNetworkFactory(module, clientProvider, requestBuilderProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   */
  public static Network provideNetwork(NetworkModule instance, OkHttpClient client, RequestBuilder requestBuilder) {
    return Preconditions.checkNotNull(instance.provideNetwork(client, requestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
