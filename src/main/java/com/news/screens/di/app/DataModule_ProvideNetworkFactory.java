/*
 * Supplies the Network by pairing an OkHttpClient with a RequestBuilder through
 * DataModule.provideNetwork. get() asks the client provider before the request builder provider
 * and keeps neither result, so each call goes through the module method again.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideNetworkFactory implements Factory<Network> {
  /**
   * This is a plain Provider<OkHttpClient>. Which of the several client bindings it yields is
   * decided by whoever calls create().
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public DataModule_ProvideNetworkFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  public static DataModule_ProvideNetworkFactory create(
      Provider<OkHttpClient> clientProvider, Provider<RequestBuilder> requestBuilderProvider) {
    return new DataModule_ProvideNetworkFactory(clientProvider, requestBuilderProvider);
  }

  public static Network provideNetwork(OkHttpClient client, RequestBuilder requestBuilder) {
    // A null Network throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.provideNetwork(client, requestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Network get() {
    return provideNetwork(clientProvider.get(), requestBuilderProvider.get());
  }
}
