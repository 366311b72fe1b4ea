package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;

/**
 * Opens the quote page when the header row is tapped.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final HoldingsAdapter.HoldingsAdapterListener listener;

    public AdapterClickListener(HoldingsAdapter.HoldingsAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder.handleViewDetailsClick(this.listener, view);
    }
}
