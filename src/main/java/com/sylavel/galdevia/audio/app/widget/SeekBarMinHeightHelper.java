/*
 * Sets a SeekBar's minimum height through ProgressBar.setMinHeight, which is available from API
 * level 29.
 */
package com.sylavel.galdevia.audio.app.widget;

import android.widget.SeekBar;

public final class SeekBarMinHeightHelper {
    public static void applyMinHeight(SeekBar seekBar, int minHeight) {
        seekBar.setMinHeight(minHeight);
    }
}
