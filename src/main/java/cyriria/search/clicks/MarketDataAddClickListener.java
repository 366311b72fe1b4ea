package cyriria.search.clicks;

import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.MarketDataViewHolder;

/**
 * Same fields as MarketDataClickListener but routes clicks to MarketDataViewHolder.onAddClick; swapping the
 * two classes swaps which handler a view triggers.
 */
public final class MarketDataAddClickListener implements View.OnClickListener {

    public final MarketDataAdapter.MarketDataListener listener;

    public final Meta meta;

    public MarketDataAddClickListener(MarketDataAdapter.MarketDataListener marketDataListener, Meta meta) {
        this.listener = marketDataListener;
        this.meta = meta;
    }

    @Override
    public final void onClick(View view) {
        MarketDataViewHolder.onAddClick(this.listener, this.meta, view);
    }
}
