/*
 * Dagger Factory for SearchRepository using constructor injection. get asks the provider for a
 * SearchCloudDatasource and passes it to newInstance, which calls the constructor. ScopeMetadata
 * names no scope, unlike the manager's Singleton, and get never caches, so every call builds a new
 * repository.
 */
package com.evvidor.galdevia.cyriria.repository;

import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchCloudDatasource> datasourceProvider;

  public SearchRepository_Factory(Provider<SearchCloudDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(datasourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchCloudDatasource> datasourceProvider) {
    return new SearchRepository_Factory(datasourceProvider);
  }

  // Builds a repository directly from a datasource that is already at hand, bypassing the
  // provider.
  public static SearchRepository newInstance(SearchCloudDatasource datasource) {
    return new SearchRepository(datasource);
  }
}
