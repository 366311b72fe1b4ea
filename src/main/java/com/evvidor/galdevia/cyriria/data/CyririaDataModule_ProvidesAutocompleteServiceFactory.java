/*
 * Dagger factory for AutocompleteService: get() pulls an Application and an OkHttpClient from
 * their providers and passes them, with the module, to the static providesAutocompleteService,
 * which calls createAutocompleteService and rejects a null result. The constructor and create only
 * store the providers; nothing is resolved until get().
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;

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
public final class CyririaDataModule_ProvidesAutocompleteServiceFactory implements Factory<AutocompleteService> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CyririaDataModule_ProvidesAutocompleteServiceFactory(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AutocompleteService get() {
    // Builds a new service on every call; the ScopeMetadata annotation records the singleton
    // scope, but any caching of the instance happens outside this class.
    return providesAutocompleteService(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CyririaDataModule_ProvidesAutocompleteServiceFactory create(
      CyririaDataModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CyririaDataModule_ProvidesAutocompleteServiceFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static AutocompleteService providesAutocompleteService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(module.createAutocompleteService(application, okHttpClient));
  }
}
