/*
 * Supplies RequestBuilder. It needs no dependencies, only the module, and each get() call asks the
 * module for a new builder.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestBuilder get() {
    return provideRequestBuilder(module);
  }

  public static NetworkModule_ProvideRequestBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequestBuilderFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static RequestBuilder provideRequestBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
