/*
 * Dagger factory for MichelangeloService, which, unlike the two-argument services, also needs
 * Gson. get() resolves Application, OkHttpClient and Gson in that order and passes them through
 * providesMichelangeloService to createMichelangeloService, null-checking what comes back.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CyririaDataModule_ProvidesMichelangeloServiceFactory implements Factory<MichelangeloService> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Listed after okHttpClientProvider in every signature here, matching the module method's
   * parameter order of application, client, Gson.
   */
  private final Provider<Gson> gsonProvider;

  public CyririaDataModule_ProvidesMichelangeloServiceFactory(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MichelangeloService get() {
    // Each call yields a fresh service built from whatever the three providers return at that
    // moment.
    return providesMichelangeloService(module, applicationProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CyririaDataModule_ProvidesMichelangeloServiceFactory create(
      CyririaDataModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new CyririaDataModule_ProvidesMichelangeloServiceFactory(module, applicationProvider, okHttpClientProvider, gsonProvider);
  }

  public static MichelangeloService providesMichelangeloService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient, Gson gson) {
    // The module passes these on as client, Gson and URL; the Application serves only to look up
    // the charts URL.
    return Preconditions.checkNotNullFromProvides(module.createMichelangeloService(application, okHttpClient, gson));
  }
}
