/*
 * Adapts a CompoundButton checked-change callback to the static
 * FeatureFlagToggleAdapter.FeatureFlagItemViewHolder.onFlagCheckedChanged. The row's view holder,
 * adapter and flag model are captured when the listener is built, so each toggle acts on its own
 * row.
 */
package com.evvidor.common.featureflag.ui;

import android.widget.CompoundButton;

import com.evvidor.common.featureflag.FeatureFlagModel;

public final class FeatureFlagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureFlagToggleAdapter.FeatureFlagItemViewHolder viewHolder;
    public final FeatureFlagToggleAdapter adapter;
    public final FeatureFlagModel model;

    public FeatureFlagCheckedListener(FeatureFlagToggleAdapter.FeatureFlagItemViewHolder featureFlagItemViewHolder, FeatureFlagToggleAdapter featureFlagToggleAdapter, FeatureFlagModel featureFlagModel) {
        this.viewHolder = featureFlagItemViewHolder;
        this.adapter = featureFlagToggleAdapter;
        this.model = featureFlagModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Passes the three captured values, then the button and its new checked state, unchanged.
        FeatureFlagToggleAdapter.FeatureFlagItemViewHolder.onFlagCheckedChanged(this.viewHolder, this.adapter, this.model, compoundButton, isChecked);
    }
}
