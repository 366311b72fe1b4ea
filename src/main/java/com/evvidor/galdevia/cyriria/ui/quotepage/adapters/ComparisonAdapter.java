/*
 * Lists quotes for comparison under a header row, and gives the row whose ticker matches the
 * selected ticker its own layout. load replaces the selected ticker and the list, then redraws
 * everything. getItemCount and getItemViewType then derive the rows from that state, treating
 * adapter position p above zero as list index p - 1. A null or empty list yields a header plus one
 * empty-state row, which onBindViewHolder leaves unbound.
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
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;
import com.evvidor.galdevia.cyriria.ui.quotepage.viewholders.ComparisonViewHolder;

import java.util.List;

public class ComparisonAdapter extends RecyclerView.Adapter<ComparisonViewHolder> {
    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder; the
     * values only need to be distinct from each other.
     */
    private static final int ITEM_LAYOUT_TYPE_HEADER = 0;
    private static final int ITEM_LAYOUT_TYPE_SELF = 1;
    private static final int ITEM_LAYOUT_TYPE_NORMAL = 2;
    private static final int ITEM_LAYOUT_TYPE_EMPTY = 3;

    private final QuotePageActionListener actionListener;
    private String selectedTicker = null;
    private List<QuoteDetails> quoteDetailsList = null;

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return ITEM_LAYOUT_TYPE_HEADER;
            default:
                if (quoteDetailsList != null && !quoteDetailsList.isEmpty()) {
                    // Position 1 reads list index 0. The match uses equals on selectedTicker, so a
                    // null selected ticker makes every quote row a normal row.
                    return selectedTicker != null && selectedTicker.equals(quoteDetailsList.get(position - 1).meta.ticker) ? ITEM_LAYOUT_TYPE_SELF : ITEM_LAYOUT_TYPE_NORMAL;
                }
                return ITEM_LAYOUT_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Header row plus either one row per quote or a single empty-state row
        if (quoteDetailsList == null) {
            // A null list counts like an empty one: one header row and one empty-state row.
            return 2;
        } else {
            int count = quoteDetailsList.size();
            // For example, three quotes give 4 rows, with the header at 0 and the quotes at 1 to
            // 3.
            return count == 0 ? 2 : count + 1;
        }
    }

    public ComparisonAdapter(@NonNull QuotePageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void load(@Nullable String selectedTicker, @Nullable List<QuoteDetails> quoteDetailsList) {
        this.selectedTicker = selectedTicker;
        this.quoteDetailsList = quoteDetailsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ComparisonViewHolder holder, int position) {
        // Header and empty-state rows get no bind call, so their content comes from the inflated
        // layout alone.
        if (position != 0) {
            if (quoteDetailsList != null && !quoteDetailsList.isEmpty()) {
                QuoteDetails quoteDetails = quoteDetailsList.get(position - 1);
                holder.bind(selectedTicker, quoteDetails, actionListener);
            }
        }
    }

    @NonNull
    @Override
    public ComparisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case ITEM_LAYOUT_TYPE_HEADER:
                layoutId = R.layout.layout_quote_page_comparison_item_header;
                break;
            case ITEM_LAYOUT_TYPE_SELF:
                layoutId = R.layout.layout_quote_page_comparison_item_self;
                break;
            // Any unknown view type falls through to the normal quote-row layout.
            default:
            case ITEM_LAYOUT_TYPE_NORMAL:
                layoutId = R.layout.layout_quote_page_comparison_item_normal;
                break;
            case ITEM_LAYOUT_TYPE_EMPTY:
                layoutId = R.layout.layout_quote_page_comparison_item_empty;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new ComparisonViewHolder(view);
    }
}
