/*
 * Lists news headlines for the quote page, binding each one to a row together with a DisplayFormat
 * and the page's action listener. load replaces both the headline list and the format, then
 * redraws. Until both are present, getItemCount reports a single row. getItemViewType chooses the
 * empty-state layout from the headline list alone.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.LatestNewsViewHolder;

import java.util.List;

public class LatestNewsAdapter extends RecyclerView.Adapter<LatestNewsViewHolder> {
    private static final int ITEM_LAYOUT_TYPE_NORMAL = 0;
    private static final int ITEM_LAYOUT_TYPE_EMPTY = 1;

    private DisplayFormat displayFormat = null;
    private final QuotePageActionListener actionListener;
    private List<SlingerHeadline> headlines = null;

    @Override
    public int getItemViewType(int position) {
        // Depends only on headlines: a null or empty list makes the single row an empty-state row.
        return headlines == null || headlines.isEmpty() ? ITEM_LAYOUT_TYPE_EMPTY : ITEM_LAYOUT_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // With headlines present but no DisplayFormat the count is also 1. That row gets the
        // normal layout, and onBindViewHolder leaves it unbound.
        return displayFormat == null || headlines == null || headlines.isEmpty() ? 1 : headlines.size();
    }

    public LatestNewsAdapter(@NonNull QuotePageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void load(@Nullable List<SlingerHeadline> headlines, @Nullable DisplayFormat displayFormat) {
        this.headlines = headlines;
        this.displayFormat = displayFormat;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LatestNewsViewHolder holder, int position) {
        // Uses the same conditions as getItemCount, so whenever bind runs, position indexes an
        // existing headline.
        if (displayFormat != null && headlines != null && !headlines.isEmpty()) {
            SlingerHeadline headline = headlines.get(position);
            holder.bind(headline, displayFormat, actionListener);
        }
    }

    @NonNull
    @Override
    public LatestNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            // Unknown view types use the normal headline layout.
            default:
            case ITEM_LAYOUT_TYPE_NORMAL:
                layoutId = R.layout.layout_quote_page_news_item_normal;
                break;
            case ITEM_LAYOUT_TYPE_EMPTY:
                layoutId = R.layout.layout_quote_page_news_item_empty;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new LatestNewsViewHolder(view);
    }
}
