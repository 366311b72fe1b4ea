/*
 * Dagger factory that obtains the named search Retrofit from its provider and asks SearchModule to
 * create a SearchCloudDatasource from it. Each get call creates a fresh datasource.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * An empty scope value marks this binding as unscoped, unlike the Singleton Retrofit factory.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchModule_ProvideSearchCloudDatasourceFactory implements Factory<SearchCloudDatasource> {
  private final SearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchCloudDatasourceFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchCloudDatasource get() {
    // The Retrofit provider is asked on every get, so scoping of the Retrofit is decided by
    // whatever provider was passed in.
    return provideSearchCloudDatasource(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchCloudDatasourceFactory create(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchCloudDatasourceFactory(module, retrofitProvider);
  }

  public static SearchCloudDatasource provideSearchCloudDatasource(SearchModule instance,
      Retrofit retrofit) {
    // Fails with an exception rather than returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCloudDatasource(retrofit));
  }
}
