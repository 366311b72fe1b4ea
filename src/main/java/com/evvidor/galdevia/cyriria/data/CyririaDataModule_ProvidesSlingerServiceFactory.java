/*
 * Dagger factory for SlingerService: providers for Application and OkHttpClient are kept until
 * get(), which resolves them and calls providesSlingerService; that static method delegates to
 * createSlingerService and turns a null result into NullPointerException.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.SlingerService;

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
public final class CyririaDataModule_ProvidesSlingerServiceFactory implements Factory<SlingerService> {
  /**
   * The module instance is held, rather than called statically, because createSlingerService is an
   * instance method.
   */
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CyririaDataModule_ProvidesSlingerServiceFactory(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SlingerService get() {
    // No caching here: two get() calls build two services unless the component wraps this factory.
    return providesSlingerService(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CyririaDataModule_ProvidesSlingerServiceFactory create(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CyririaDataModule_ProvidesSlingerServiceFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static SlingerService providesSlingerService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient) {
    // The module reads headlines_api_url from the Application before constructing the service.
    return Preconditions.checkNotNullFromProvides(module.createSlingerService(application, okHttpClient));
  }
}
