/*
 * Dagger factory for SlingerService: get reads the client and base URL providers and passes both
 * to newInstance, which calls the injected constructor. The Singleton scope metadata matches the
 * annotation on SlingerService.
 */
package com.evvidor.galdevia.cyriria.data.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlingerService_Factory implements Factory<SlingerService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public SlingerService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SlingerService get() {
    return newInstance(clientProvider.get(), baseUrlProvider.get());
  }

  public static SlingerService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new SlingerService_Factory(clientProvider, baseUrlProvider);
  }

  // Bypasses the providers, so a caller can build the service straight from a client and a base
  // URL.
  public static SlingerService newInstance(OkHttpClient client, String baseUrl) {
    return new SlingerService(client, baseUrl);
  }
}
