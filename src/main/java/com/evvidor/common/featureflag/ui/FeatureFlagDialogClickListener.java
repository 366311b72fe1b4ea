package com.evvidor.common.featureflag.ui;

import android.content.DialogInterface;

public final class FeatureFlagDialogClickListener implements DialogInterface.OnClickListener {
    public FeatureFlagDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Stateless; the clicked button value i is passed through unchanged.
        FeatureFlagToggleAdapter.FeatureFlagItemViewHolder.onDialogButtonClicked(dialogInterface, i);
    }
}
