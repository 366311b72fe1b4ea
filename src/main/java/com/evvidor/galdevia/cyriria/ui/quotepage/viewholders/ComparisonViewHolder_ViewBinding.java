/*
 * Sets a ComparisonViewHolder's view fields from a source view and clears them again on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class ComparisonViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; once it is null, the binding counts as released.
     */
    private ComparisonViewHolder viewHolder;

    @UiThread
    public ComparisonViewHolder_ViewBinding(ComparisonViewHolder holder, View source) {
        this.viewHolder = holder;

        // The company text is required, so a layout without it fails here with an exception. The
        // other three views are optional and stay null when absent, which is why the holder
        // null-checks them.
        holder.companyText = Utils.findRequiredViewAsType(source, R.id.stock_details_comparison_item_company, "field 'companyText'", TextView.class);
        holder.changeText = Utils.findOptionalViewAsType(source, R.id.stock_details_comparison_item_change, "field 'changeText'", TextView.class);
        holder.indicatorImage = Utils.findOptionalViewAsType(source, R.id.stock_details_comparison_item_indicator, "field 'indicatorImage'", ImageView.class);
        holder.peText = Utils.findOptionalViewAsType(source, R.id.stock_details_comparison_item_p_e, "field 'peText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds the field already null and throws. Otherwise, the holder's view
        // references are dropped so its views can be released.
        ComparisonViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.companyText = null;
            viewHolder.changeText = null;
            viewHolder.indicatorImage = null;
            viewHolder.peText = null;
        }
    }
}
