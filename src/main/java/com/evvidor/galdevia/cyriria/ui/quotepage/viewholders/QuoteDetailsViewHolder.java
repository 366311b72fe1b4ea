/*
 * Renders one labelled quote detail as a title and an optional value, and can make the whole row
 * clickable.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;

public class QuoteDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stock_details_item_title)
    public TextView titleText;

    @Nullable @BindView(R.id.stock_details_item_value)
    public TextView valueText;

    public QuoteDetailsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * value must be non-null because isEmpty is called on it. An empty value, or a layout without
     * the value view, leaves the existing text. A null clickListener leaves itemView's current
     * listener in place.
     */
    public void bind(@StringRes int title, String value, View.OnClickListener clickListener) {
        titleText.setText(title);
        if (!value.isEmpty() && valueText != null) {
            valueText.setText(value);
        }

        if (clickListener != null) {
            itemView.setOnClickListener(clickListener);
        }
    }
}
