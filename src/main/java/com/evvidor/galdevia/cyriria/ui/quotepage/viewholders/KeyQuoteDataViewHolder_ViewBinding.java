/*
 * Fills a KeyQuoteDataViewHolder's title, value and date fields from a source view and nulls them
 * on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class KeyQuoteDataViewHolder_ViewBinding implements Unbinder {
    private KeyQuoteDataViewHolder viewHolder;

    @UiThread
    public KeyQuoteDataViewHolder_ViewBinding(KeyQuoteDataViewHolder holder, View source) {
        this.viewHolder = holder;

        // Title and value are required, and the lookup throws if the layout lacks them. The date
        // view is optional and stays null when absent, matching the @Nullable field.
        holder.titleText = Utils.findRequiredViewAsType(source, R.id.key_quote_data_item_title, "field 'titleText'", TextView.class);
        holder.valueText = Utils.findRequiredViewAsType(source, R.id.key_quote_data_item_value, "field 'valueText'", TextView.class);
        holder.dateText = Utils.findOptionalViewAsType(source, R.id.key_quote_data_item_date, "field 'dateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind works once. It clears the stored holder first, so a repeat call fails the null
        // check and throws IllegalStateException.
        KeyQuoteDataViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.titleText = null;
            viewHolder.valueText = null;
            viewHolder.dateText = null;
        }
    }
}
