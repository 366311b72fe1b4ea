/*
 * Calls a load-more callback when a list using a LinearLayoutManager scrolls near its end. After
 * each call, no further call happens until finishLoading clears the loading flag. The flag starts
 * set, so nothing fires before the first finishLoading call.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LoadMoreCallback callback;
    private boolean loading = true;
    private int lastItemCount = 0;

    interface LoadMoreCallback {
        void onLoadMore();
    }

    EndlessScrollListener(@NonNull LoadMoreCallback callback) {
        this.callback = callback;
    }

    public void reset() {
        lastItemCount = 0;
    }

    public void finishLoading() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        if (totalItemCount >= lastItemCount) {
            lastItemCount = totalItemCount;
        }

        // Request more items once the end is within four items of the first visible one
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 4)) {
            // Example: 20 items, 5 visible and the first visible at 11 give 15 <= 15, so one
            // request fires and the flag blocks repeats.
            loading = true;
            callback.onLoadMore();
        }
    }
}
