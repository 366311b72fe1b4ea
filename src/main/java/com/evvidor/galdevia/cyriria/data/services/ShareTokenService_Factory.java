/*
 * Dagger factory that builds ShareTokenService from five providers. get asks each provider for a
 * value, in constructor order, and passes the values to newInstance, which is the only place here
 * that calls the constructor. create wraps the same five providers in a new factory.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.google.gson.Gson;
import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The scope metadata is empty here, unlike the Singleton recorded in SlingerService_Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareTokenService_Factory implements Factory<ShareTokenService> {
  // Each provider is asked again on every get call, so no dependency is cached by this factory.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<String> baseUrlProvider;

  public ShareTokenService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  // Each call builds a new ShareTokenService; whether its dependencies are shared between calls
  // depends only on the providers.
  @Override
  public ShareTokenService get() {
    return newInstance(clientProvider.get(), gsonProvider.get(), userManagerProvider.get(), preferenceManagerProvider.get(), baseUrlProvider.get());
  }

  // Only stores the providers; no dependency is requested until get is called.
  public static ShareTokenService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<String> baseUrlProvider) {
    return new ShareTokenService_Factory(clientProvider, gsonProvider, userManagerProvider, preferenceManagerProvider, baseUrlProvider);
  }

  // Bypasses the providers; the caller must supply all five dependencies itself.
  public static ShareTokenService newInstance(OkHttpClient client, Gson gson,
      UserManager userManager, CyririaPreferenceManager preferenceManager, String baseUrl) {
    return new ShareTokenService(client, gson, userManager, preferenceManager, baseUrl);
  }
}
