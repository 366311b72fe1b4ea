/*
 * Dagger factory that produces the search Retrofit by pulling an Application and an OkHttpClient
 * from their providers and handing them to SearchModule.provideRetrofit. The Singleton scope is
 * only recorded in metadata here; the factory keeps no instance, and each get call builds a new
 * Retrofit.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SearchModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public SearchModule_ProvideRetrofitFactory(SearchModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Providers are resolved on each call rather than in the constructor, so dependencies are
   * fetched only when a Retrofit is actually requested.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, applicationProvider.get(), clientProvider.get());
  }

  public static SearchModule_ProvideRetrofitFactory create(SearchModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    return new SearchModule_ProvideRetrofitFactory(module, applicationProvider, clientProvider);
  }

  /**
   * Throws instead of returning null if the module method yields null, since this binding is not
   * marked nullable.
   */
  public static Retrofit provideRetrofit(SearchModule instance, Application application, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(application, client));
  }
}
