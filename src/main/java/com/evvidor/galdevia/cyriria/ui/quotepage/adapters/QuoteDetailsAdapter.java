/*
 * Shows a three-row summary of a quote: current volume, 65-day average volume, and a final row
 * that opens the full key quote data. load stores the QuoteDetails and redraws. onBindViewHolder
 * builds each row's label and value from the stored quote, using the quote's DisplayFormat or the
 * default one. It attaches a click listener only to the last row, and that listener hands the
 * stored quote to QuotePageActionListener.onViewKeyQuoteData.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.QuoteDetailsViewHolder;

public class QuoteDetailsAdapter extends RecyclerView.Adapter<QuoteDetailsViewHolder> {
    /**
     * Row positions; the last one is the clickable row and must match the case in getItemViewType.
     */
    private static final int ITEM_INDEX_VOLUME = 0;
    private static final int ITEM_INDEX_AVERAGE_VOL_65_DAYS = 1;
    private static final int ITEM_INDEX_MORE = 2;

    private static final int ITEM_LAYOUT_TYPE_NORMAL = 0;
    private static final int ITEM_LAYOUT_TYPE_MORE = 1;

    private final QuotePageActionListener actionListener;
    private QuoteDetails quoteDetails = null;

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case ITEM_INDEX_MORE:
                return ITEM_LAYOUT_TYPE_MORE;
            default:
                return ITEM_LAYOUT_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count, so all three rows show, with placeholders while no quote is loaded.
        return 3;
    }

    public QuoteDetailsAdapter(@NonNull QuotePageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void load(@Nullable QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteDetailsViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        DisplayFormat displayFormat = quoteDetails == null || quoteDetails.displayFormat == null ? DisplayFormat.getDefault() : quoteDetails.displayFormat;
        // Each of the three positions sets labelId, so -1 only remains for a position outside
        // 0..2.
        int labelId = -1;
        String valueText = "";
        // Stays null for the two value rows, so only the last row is given a click handler through
        // bind.
        View.OnClickListener clickListener = null;
        switch (position) {
            case ITEM_INDEX_VOLUME: {
                labelId = R.string.quote_page_item_volume;
                if (quoteDetails != null && quoteDetails.currentPrice != null) {
                    valueText = displayFormat.formatVolume(context, quoteDetails.currentPrice.volume);
                } else {
                    // Missing price data shows the placeholder_million string rather than an empty
                    // value.
                    valueText = holder.valueText.getContext().getString(R.string.placeholder_million);
                }
                break;
            }
            case ITEM_INDEX_AVERAGE_VOL_65_DAYS: {
                labelId = R.string.quote_page_item_average_vol_65_days;
                // Only the presence of keyQuoteData decides between the formatted average and the
                // placeholder.
                if (quoteDetails != null && quoteDetails.keyQuoteData != null) {
                    valueText = displayFormat.formatVolume(context, quoteDetails.keyQuoteData.averageVolume65Day);
                } else {
                    valueText = holder.valueText.getContext().getString(R.string.placeholder_million);
                }
                break;
            }
            case ITEM_INDEX_MORE: {
                labelId = R.string.quote_page_item_key_quote_data;
                // This row binds an empty value text together with the click handler.
                clickListener = this::viewKeyQuoteData;
                break;
            }
        }
        holder.bind(labelId, valueText, clickListener);
    }

    /**
     * Reads the quoteDetails field at click time, so a click after a later load passes the newer
     * quote, or null if load was given null.
     */
    private void viewKeyQuoteData(View view) {
        if (actionListener != null) {
            actionListener.onViewKeyQuoteData(quoteDetails);
        }
    }

    @NonNull
    @Override
    public QuoteDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case ITEM_LAYOUT_TYPE_MORE:
                layoutId = R.layout.layout_quote_page_item_more;
                break;
            // Unknown view types fall back to the plain label-and-value layout.
            default:
            case ITEM_LAYOUT_TYPE_NORMAL:
                layoutId = R.layout.layout_quote_page_item_normal;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new QuoteDetailsViewHolder(view);
    }
}
