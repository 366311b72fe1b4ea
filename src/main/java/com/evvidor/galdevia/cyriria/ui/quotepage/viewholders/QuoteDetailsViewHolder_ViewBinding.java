/*
 * Looks up a QuoteDetailsViewHolder's title and value views in a source view and clears the
 * references on unbind, following ButterKnife's Unbinder contract.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class QuoteDetailsViewHolder_ViewBinding implements Unbinder {
    private QuoteDetailsViewHolder viewHolder;

    @UiThread
    public QuoteDetailsViewHolder_ViewBinding(QuoteDetailsViewHolder holder, View source) {
        this.viewHolder = holder;

        // Only the title is required. The value lookup returns null when the layout omits that
        // view, and bind checks for this before writing.
        holder.titleText = Utils.findRequiredViewAsType(source, R.id.stock_details_item_title, "field 'titleText'", TextView.class);
        holder.valueText = Utils.findOptionalViewAsType(source, R.id.stock_details_item_value, "field 'valueText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind can run only once, and later calls throw IllegalStateException. @CallSuper
        // requires any override to call this method.
        QuoteDetailsViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.titleText = null;
            viewHolder.valueText = null;
        }
    }
}
