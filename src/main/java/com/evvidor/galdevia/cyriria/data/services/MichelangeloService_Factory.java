/*
 * Creates MichelangeloService instances for Dagger by pulling the HTTP client, Gson and base URL
 * from three providers and passing them to the service constructor.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MichelangeloService_Factory implements Factory<MichelangeloService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public MichelangeloService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MichelangeloService get() {
    // Does no caching itself: each call reads the three providers again and constructs a new
    // service.
    return newInstance(clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static MichelangeloService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new MichelangeloService_Factory(clientProvider, gsonProvider, baseUrlProvider);
  }

  /**
   * Lets callers that already hold the three values build the service directly, without providers.
   */
  public static MichelangeloService newInstance(OkHttpClient client, Gson gson, String baseUrl) {
    return new MichelangeloService(client, gson, baseUrl);
  }
}
