/*
 * Dagger factory for ShareTokenService, the widest of the module's service factories, with five
 * dependencies. get() resolves each provider left to right, then providesShareTokenService
 * forwards the values to createShareTokenService and null-checks the result. The constructor,
 * create and the static method all list the providers in the same order as the module method's
 * parameters.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.google.gson.Gson;
import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies ShareTokenService. The preferenceManagerProvider field feeds the parameter named
 * cyririaPreferenceManager; the names differ but the type ties them together.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CyririaDataModule_ProvidesShareTokenServiceFactory implements Factory<ShareTokenService> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The screens UserManager, matching the type the module method declares; a CyririaUserManager
   * binding does not satisfy it.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * CyririaPreferenceManager is in this package, which is why it has no import.
   */
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public CyririaDataModule_ProvidesShareTokenServiceFactory(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    // All six fields are final and set only here, so a factory's wiring cannot change after
    // construction.
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ShareTokenService get() {
    // Builds a new ShareTokenService per call; the preference manager is resolved last, so if an
    // earlier provider fails it is never requested.
    return providesShareTokenService(module, applicationProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static CyririaDataModule_ProvidesShareTokenServiceFactory create(
      CyririaDataModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    return new CyririaDataModule_ProvidesShareTokenServiceFactory(module, applicationProvider, okHttpClientProvider, gsonProvider, userManagerProvider, preferenceManagerProvider);
  }

  public static ShareTokenService providesShareTokenService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient, Gson gson, UserManager userManager,
      CyririaPreferenceManager cyririaPreferenceManager) {
    // The Application is passed through so the module can read share_token_api_url; the service
    // itself receives the URL string, not the Application.
    return Preconditions.checkNotNullFromProvides(module.createShareTokenService(application, okHttpClient, gson, userManager, cyririaPreferenceManager));
  }
}
