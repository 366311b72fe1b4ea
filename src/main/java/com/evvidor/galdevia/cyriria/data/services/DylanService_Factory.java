/*
 * Builds DylanService instances for injection by reading the HTTP client and base URL from two
 * providers. Each call to get asks the providers for fresh values and creates a new service
 * through newInstance.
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
public final class DylanService_Factory implements Factory<DylanService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public DylanService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  // Creates a new DylanService on every call; this class holds no cached instance.
  @Override
  public DylanService get() {
    return newInstance(clientProvider.get(), baseUrlProvider.get());
  }

  public static DylanService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new DylanService_Factory(clientProvider, baseUrlProvider);
  }

  // Lets callers that already have the client and base URL build the service without providers.
  public static DylanService newInstance(OkHttpClient client, String baseUrl) {
    return new DylanService(client, baseUrl);
  }
}
