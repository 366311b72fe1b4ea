/*
 * Click listener bound to one ticker item; a click goes through TopTickerFrameHelper.handleClick,
 * which opens that item's quote page when the network is online and shows a toast when it is not.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.view.View;

import com.evvidor.galdevia.cyriria.model.Tickers;

public final class TickerClickListener implements View.OnClickListener {
    public final TopTickerFrameHelper helper;
    public final Tickers.TickerItem tickerItem;

    public TickerClickListener(TopTickerFrameHelper topTickerFrameHelper, Tickers.TickerItem tickerItem) {
        this.helper = topTickerFrameHelper;
        this.tickerItem = tickerItem;
    }

    @Override
    public final void onClick(View view) {
        TopTickerFrameHelper.handleClick(this.helper, this.tickerItem, view);
    }
}
