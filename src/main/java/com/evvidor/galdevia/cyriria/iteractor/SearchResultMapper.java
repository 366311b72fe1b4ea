/*
 * Adapts the use case's trackAndEmitResult to a raw RxJava Function, so flatMap can pass each
 * SearchResult through it and update the paging state.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.model.SearchResult;

import io.reactivex.functions.Function;

public final class SearchResultMapper implements Function {
  public final SearchArticleUseCase useCase;

  public SearchResultMapper(SearchArticleUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public final Object apply(Object searchResult) {
    return useCase.trackAndEmitResult((SearchResult) searchResult);
  }
}
