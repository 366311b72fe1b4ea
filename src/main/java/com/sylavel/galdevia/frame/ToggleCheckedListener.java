/*
 * Checked-change listener that forwards the holder and params from construction, the
 * CompoundButton and its new checked state to onToggleChanged.
 */
package com.sylavel.galdevia.frame;

import android.widget.CompoundButton;

import com.sylavel.galdevia.data.api.model.ToggleFrameParams;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleFrame.ViewHolder viewHolder;
    public final ToggleFrameParams toggleFrameParams;

    public ToggleCheckedListener(ToggleFrame.ViewHolder viewHolder, ToggleFrameParams toggleFrameParams) {
        this.viewHolder = viewHolder;
        this.toggleFrameParams = toggleFrameParams;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleFrame.ViewHolder.onToggleChanged(this.viewHolder, this.toggleFrameParams, compoundButton, isChecked);
    }
}
