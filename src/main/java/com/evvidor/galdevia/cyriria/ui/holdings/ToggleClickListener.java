/*
 * Forwards a tap to HeaderViewHolder.toggleRange with the holder and the quote details stored when
 * the listener was made, so the switch works on the details that were bound at that moment.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

/**
 * Switches the header's range bar between the 52-week and the one-day range.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final HeaderViewHolder holder;
    public final QuoteDetails details;

    public ToggleClickListener(HeaderViewHolder holder, QuoteDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder.toggleRange(this.holder, this.details, view);
    }
}
