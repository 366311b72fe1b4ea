/*
 * Task that calls PagingFrameAdapter.runFetch with the adapter and data source captured at
 * construction, so a fetch can be posted or scheduled as a Runnable.
 */
package com.news.screens.ui.container.paging;

import com.news.screens.frames.DataSource;

public final class FetchRunnable implements Runnable {
    public final PagingFrameAdapter adapter;
    public final DataSource dataSource;

    public FetchRunnable(PagingFrameAdapter pagingFrameAdapter, DataSource dataSource) {
        this.adapter = pagingFrameAdapter;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        PagingFrameAdapter.runFetch(this.adapter, this.dataSource);
    }
}
