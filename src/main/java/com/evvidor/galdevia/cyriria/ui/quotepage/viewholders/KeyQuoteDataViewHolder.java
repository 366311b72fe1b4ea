/*
 * Displays one key figure of a quote as a title, a value and an optional date, with the fields
 * bound by ButterKnife in the constructor.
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

public class KeyQuoteDataViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.key_quote_data_item_title)
    public TextView titleText;

    @BindView(R.id.key_quote_data_item_value)
    public TextView valueText;

    @Nullable @BindView(R.id.key_quote_data_item_date)
    public TextView dateText;

    public KeyQuoteDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * value and date must be non-null because isEmpty is called on them. An empty string skips
     * that update, and a date such as "d" is shown wrapped as "(d)".
     */
    public void bind(@StringRes int title, String value, String date) {
        titleText.setText(title);
        if (!value.isEmpty() && valueText != null) {
            valueText.setText(value);
        }

        if (!date.isEmpty() && dateText != null) {
            dateText.setText(String.format("(%s)", date));
        }
    }
}
