package com.evvidor.galdevia.cyriria.data;

import com.evvidor.galdevia.cyriria.data.services.SlingerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies SlingerService from the OkHttpClient. This class does no caching; the Singleton scope
 * is only metadata for whoever holds it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CyririaDataModule_ProvidesSlingerServiceFactory implements Factory<SlingerService> {
  private final CyririaDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CyririaDataModule_ProvidesSlingerServiceFactory(CyririaDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SlingerService get() {
    // The OkHttpClient is fetched at get() time, not when the factory is constructed.
    return providesSlingerService(module, okHttpClientProvider.get());
  }

  public static CyririaDataModule_ProvidesSlingerServiceFactory create(CyririaDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CyririaDataModule_ProvidesSlingerServiceFactory(module, okHttpClientProvider);
  }

  public static SlingerService providesSlingerService(CyririaDataModule module,
      OkHttpClient okHttpClient) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createSlingerService(okHttpClient));
  }
}
