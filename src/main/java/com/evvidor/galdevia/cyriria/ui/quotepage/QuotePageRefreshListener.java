/*
 * Responds to each swipe-to-refresh gesture on a SwipeRefreshLayout by calling
 * QuotePageActivity.invokeStartAutoUpdate for the held activity.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class QuotePageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final QuotePageActivity activity;

    public QuotePageRefreshListener(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void onRefresh() {
        QuotePageActivity.invokeStartAutoUpdate(this.activity);
    }
}
