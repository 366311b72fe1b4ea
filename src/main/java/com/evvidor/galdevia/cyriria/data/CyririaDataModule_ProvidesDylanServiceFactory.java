/*
 * Dagger factory for DylanService with the same shape as the other module factories: providers are
 * stored at construction, resolved in get(), and handed to a static method that delegates to
 * createDylanService and null-checks the result. The static method also serves callers that
 * already hold an Application and a client.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.DylanService;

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
public final class CyririaDataModule_ProvidesDylanServiceFactory implements Factory<DylanService> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CyririaDataModule_ProvidesDylanServiceFactory(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DylanService get() {
    // Application is resolved before OkHttpClient because Java evaluates arguments left to right;
    // if the first provider throws, the second is never asked.
    return providesDylanService(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CyririaDataModule_ProvidesDylanServiceFactory create(CyririaDataModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CyririaDataModule_ProvidesDylanServiceFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static DylanService providesDylanService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createDylanService(application, okHttpClient));
  }
}
