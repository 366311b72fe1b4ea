/*
 * Message row for a quote list with nothing to show; bind picks the text from whether the list is
 * null or only empty.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import java.util.List;

public class MarketDataEmptyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.market_data_empty_text)
    TextView text;

    public MarketDataEmptyViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(List<QuoteDetails> quotes) {
        // A null list gets search_market_data_empty_text; any non-null list, including an empty
        // one, gets the no-results string.
        int textId = quotes == null ? R.string.search_market_data_empty_text : R.string.search_market_data_no_results_text;
        text.setText(textId);
    }
}
