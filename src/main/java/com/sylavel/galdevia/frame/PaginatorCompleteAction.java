/*
 * RxJava Action that, when run, calls clearRequest on the paginator captured at construction; it
 * receives no value from the stream.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Action;

public final class PaginatorCompleteAction implements Action {
    public final CollectionPaginator collectionPaginator;

    public PaginatorCompleteAction(CollectionPaginator collectionPaginator) {
        this.collectionPaginator = collectionPaginator;
    }

    @Override
    public final void run() {
        CollectionPaginator.clearRequest(this.collectionPaginator);
    }
}
