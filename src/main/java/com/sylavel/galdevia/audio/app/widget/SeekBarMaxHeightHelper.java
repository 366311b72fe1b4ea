/*
 * Sets a SeekBar's maximum height through ProgressBar.setMaxHeight, which is available from API
 * level 29.
 */
package com.sylavel.galdevia.audio.app.widget;

import android.widget.SeekBar;

public final class SeekBarMaxHeightHelper {
    public static void applyMaxHeight(SeekBar seekBar, int maxHeight) {
        seekBar.setMaxHeight(maxHeight);
    }
}
