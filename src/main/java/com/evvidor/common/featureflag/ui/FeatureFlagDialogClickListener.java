package com.evvidor.common.featureflag.ui;

import android.content.DialogInterface;

public final class FeatureFlagDialogClickListener implements DialogInterface.OnClickListener {
    public FeatureFlagDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Stateless; the dialog closes itself on the click, so nothing more is done.
    }
}
