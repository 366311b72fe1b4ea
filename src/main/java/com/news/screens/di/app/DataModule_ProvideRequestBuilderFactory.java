/*
 * Supplies a RequestBuilder from the no-argument DataModule.provideRequestBuilder. With no inputs
 * the factory has no state, so create() hands out one shared instance.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
  public static DataModule_ProvideRequestBuilderFactory create(  ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes to the module method again. A shared factory does not mean a shared
   * RequestBuilder.
   */
  public static RequestBuilder provideRequestBuilder() {
    return Preconditions.checkNotNull(DataModule.provideRequestBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestBuilder get() {
    return provideRequestBuilder();
  }

  /**
   * The holder class loads on the first access to INSTANCE. JVM class initialization builds the
   * factory lazily, once, and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideRequestBuilderFactory INSTANCE = new DataModule_ProvideRequestBuilderFactory();
  }
}
