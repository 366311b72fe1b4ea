/*
 * RxJava success callback: casts each emitted item to SearchResult and passes it, with the
 * paginator captured at construction, to updateFromResult.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.api.model.SearchResult;

import io.reactivex.functions.Consumer;

public final class PaginatorResultConsumer implements Consumer {
    public final CollectionPaginator collectionPaginator;

    public PaginatorResultConsumer(CollectionPaginator collectionPaginator) {
        this.collectionPaginator = collectionPaginator;
    }

    @Override
    public final void accept(Object result) {
        CollectionPaginator.updateFromResult(this.collectionPaginator, (SearchResult) result);
    }
}
