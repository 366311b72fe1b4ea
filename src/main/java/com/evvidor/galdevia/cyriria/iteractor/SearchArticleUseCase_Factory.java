/*
 * Dagger factory for SearchArticleUseCase. get reads both providers and builds a new instance on
 * every call, because this class does not cache anything. newInstance builds the same object from
 * dependencies that are already resolved, and create only wraps the providers.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.repository.SearchRepository;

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
public final class SearchArticleUseCase_Factory implements Factory<SearchArticleUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  public SearchArticleUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchArticleUseCase get() {
    return newInstance(searchRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static SearchArticleUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    return new SearchArticleUseCase_Factory(searchRepositoryProvider, analyticsManagerProvider);
  }

  public static SearchArticleUseCase newInstance(SearchRepository searchRepository,
      CyririaAnalyticsManager analyticsManager) {
    return new SearchArticleUseCase(searchRepository, analyticsManager);
  }
}
