package cyriria.search.clicks;

import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.MarketDataViewHolder;

/**
 * Holds one Meta and its listener; clicks go to MarketDataViewHolder.onSelectClick, while
 * MarketDataAddClickListener sends the same pair to onAddClick instead.
 */
public final class MarketDataClickListener implements View.OnClickListener {

    public final MarketDataAdapter.MarketDataListener listener;

    public final Meta meta;

    public MarketDataClickListener(MarketDataAdapter.MarketDataListener marketDataListener, Meta meta) {
        this.listener = marketDataListener;
        this.meta = meta;
    }

    @Override
    public final void onClick(View view) {
        MarketDataViewHolder.onSelectClick(this.listener, this.meta, view);
    }
}
