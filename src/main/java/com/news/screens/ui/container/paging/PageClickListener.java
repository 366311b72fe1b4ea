/*
 * Click listener that forwards every click, with the clicked view, to
 * PagingFrameAdapter.handleClick for the adapter captured at construction.
 */
package com.news.screens.ui.container.paging;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final PagingFrameAdapter adapter;

    public PageClickListener(PagingFrameAdapter pagingFrameAdapter) {
        this.adapter = pagingFrameAdapter;
    }

    @Override
    public final void onClick(View view) {
        PagingFrameAdapter.handleClick(this.adapter, view);
    }
}
