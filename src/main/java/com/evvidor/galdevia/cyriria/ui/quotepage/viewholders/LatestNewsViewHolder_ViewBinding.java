/*
 * Connects a LatestNewsViewHolder's title and date fields to views in a source layout and releases
 * them on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class LatestNewsViewHolder_ViewBinding implements Unbinder {
    private LatestNewsViewHolder viewHolder;

    @UiThread
    public LatestNewsViewHolder_ViewBinding(LatestNewsViewHolder holder, View source) {
        this.viewHolder = holder;

        // A missing title view throws during construction, while a missing date view just leaves
        // dateText null.
        holder.titleText = Utils.findRequiredViewAsType(source, R.id.stock_details_news_item_title, "field 'titleText'", TextView.class);
        holder.dateText = Utils.findOptionalViewAsType(source, R.id.stock_details_news_item_date, "field 'dateText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The stored holder also acts as a one-shot flag: clearing it lets the first unbind
        // succeed and makes any later call throw.
        LatestNewsViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.titleText = null;
            viewHolder.dateText = null;
        }
    }
}
