/*
 * RxJava error callback: casts each emitted item to Throwable and passes it, with the paginator
 * captured at construction, to logFetchError.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

public final class PaginatorErrorConsumer implements Consumer {
    public final CollectionPaginator collectionPaginator;

    public PaginatorErrorConsumer(CollectionPaginator collectionPaginator) {
        this.collectionPaginator = collectionPaginator;
    }

    @Override
    public final void accept(Object error) {
        CollectionPaginator.logFetchError(this.collectionPaginator, (Throwable) error);
    }
}
