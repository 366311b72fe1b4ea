/*
 * Casts each emitted list and returns it as an Iterable, so flatMapIterable emits its articles one
 * at a time.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class SearchArticleFlattener implements Function {
  public SearchArticleFlattener() {}

  @Override
  public final Object apply(Object searchArticles) {
    return SearchArticleUseCase.listAsIterable((List) searchArticles);
  }
}
