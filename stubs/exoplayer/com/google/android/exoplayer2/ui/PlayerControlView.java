// Stand-in for ExoPlayer 2 (ui) in this build: a plain FrameLayout; its VisibilityListener is what
// PlayerView tells when it shows or hides its controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        /** visibility is View.VISIBLE or View.GONE. */
        void onVisibilityChange(int visibility);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
