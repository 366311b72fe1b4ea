/*
 * Read-only RecyclerView row that shows a watchlist's name, and passes that watchlist to the
 * listener's onViewWatchlist when the name is tapped.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.ui.marketlist.WatchlistActionListener;

public class MarketListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.market_list_text)
    TextView nameText;

    public MarketListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private static void viewWatchlist(WatchlistActionListener listener, Watchlist watchlist, View itemView) {
        listener.onViewWatchlist(watchlist);
    }

    public void bind(Watchlist watchlist, @NonNull WatchlistActionListener listener) {
        nameText.setText(watchlist.name);
        // The lambda captures this bind's watchlist and listener, so a recycled row gets a fresh
        // click listener and taps always open the watchlist bound last.
        nameText.setOnClickListener(v -> viewWatchlist(listener, watchlist, v));
    }
}
