/*
 * Rx consumer that casts each emitted value to DataSource.FetchInfo. It passes that value to
 * PagingFrameAdapter.handleFetchInfo, along with the paging adapter and data source fixed at
 * construction.
 */
package com.news.screens.ui.container.paging;

import com.news.screens.frames.DataSource;

import io.reactivex.functions.Consumer;

public final class FetchInfoConsumer implements Consumer {
    public final PagingFrameAdapter adapter;
    public final DataSource dataSource;

    public FetchInfoConsumer(PagingFrameAdapter pagingFrameAdapter, DataSource dataSource) {
        this.adapter = pagingFrameAdapter;
        this.dataSource = dataSource;
    }

    @Override
    public final void accept(Object fetchInfo) {
        PagingFrameAdapter.handleFetchInfo(this.adapter, this.dataSource, (DataSource.FetchInfo) fetchInfo);
    }
}
