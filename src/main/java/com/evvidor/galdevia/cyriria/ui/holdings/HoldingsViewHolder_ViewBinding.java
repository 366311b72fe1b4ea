/*
 * Connects the row holder's view fields to views in its layout and later disconnects them. The
 * constructor looks up each of the seven views by id and stores it in the matching holder field.
 * unbind sets those fields back to null and drops its own reference to the holder.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class HoldingsViewHolder_ViewBinding implements Unbinder {
    private HoldingsViewHolder target;

    @UiThread
    public HoldingsViewHolder_ViewBinding(HoldingsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the error
        // message names the field.
        target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
        target.shares = Utils.findRequiredViewAsType(source, R.id.edit_text_shares, "field 'shares'", EditText.class);
        target.basis = Utils.findRequiredViewAsType(source, R.id.edit_text_basis, "field 'basis'", EditText.class);
        target.overall = Utils.findRequiredViewAsType(source, R.id.text_view_overall, "field 'overall'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.text_view_value, "field 'value'", TextView.class);
        target.removedTextView = Utils.findRequiredViewAsType(source, R.id.text_view_removed, "field 'removedTextView'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.holdings_lot_container, "field 'container'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HoldingsViewHolder target = this.target;
        // A second unbind fails, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so later calls see the bindings as gone.
        this.target = null;

        target.imageViewDelete = null;
        target.shares = null;
        target.basis = null;
        target.overall = null;
        target.value = null;
        target.removedTextView = null;
        target.container = null;
    }
}
