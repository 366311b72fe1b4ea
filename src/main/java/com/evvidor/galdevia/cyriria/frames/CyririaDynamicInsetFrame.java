package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvidor.common.ui.frame.DJDynamicInsetFrame;
import com.sylavel.galdevia.data.api.model.DynamicInsetFrameParams;

/**
 * Adds no behaviour to DJDynamicInsetFrame. It only gives the frame a Cyriria-specific type.
 */
public class CyririaDynamicInsetFrame extends DJDynamicInsetFrame {
    public CyririaDynamicInsetFrame(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
        super(context, params);
    }
}
